package chatprofile

/** The profiles the member chats with (app.chat.profile's). */
typealias ChatProfileRepository = app.chat.profile.ChatProfileRepository
