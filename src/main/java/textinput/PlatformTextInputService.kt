package textinput

/** The platform's text input (the soft keyboard) that a text input session talks to. */
interface PlatformTextInputService
