// Stand-in for MoEngage's database adapter (MoEngage is not served): the type only, named by the in-app module's
// hook interface app.inapp2.InAppHandler, which nothing implements here.
package storage

class DbAdapter
