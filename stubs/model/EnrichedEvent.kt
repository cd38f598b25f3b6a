// Stand-in for MoEngage's type of a tracked event (MoEngage is not served; its in-app module is absent): the type only,
// named by the in-app module's hook interface app.inapp2.InAppHandler, which nothing implements here.
package model

class EnrichedEvent
