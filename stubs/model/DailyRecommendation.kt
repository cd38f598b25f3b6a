// Stand-in for MoEngage's type of an in-app campaign (MoEngage is not served; its in-app module is absent): the type only,
// named by the in-app module's hook interface app.inapp2.InAppHandler, which nothing implements here.
package model

class DailyRecommendation
