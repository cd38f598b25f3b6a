package app.belvevan.api

/** The bulk accept's service, under the two names the inbox module binds (`InboxModule.provideBelveVanService`); nothing calls it. */
interface BelveVanService

interface BelveVanApi : BelveVanService
