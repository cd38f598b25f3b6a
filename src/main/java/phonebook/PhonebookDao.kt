package phonebook

/** The phonebook's stored contacts; the profile repository is handed it and reads none yet. */
interface PhonebookDao
