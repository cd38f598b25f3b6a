/*
 * Helps subclasses make Binder calls on a remote IBinder. newRequestParcel returns a Parcel
 * stamped with the interface descriptor fixed in the constructor. transactForReply sends it as
 * transaction code 1 and, once readException has rethrown any remote error, returns the reply.
 * transactForReply always recycles the request; on success the reply goes to the caller to
 * recycle.
 */
package referrer.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InstallReferrerServiceProxy implements IInterface {
   private final String descriptor;
   private final IBinder remote;

   protected InstallReferrerServiceProxy(IBinder remote) {
      this.remote = remote;
      this.descriptor = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   protected final Parcel newRequestParcel() {
      Parcel request = Parcel.obtain();
      request.writeInterfaceToken(this.descriptor);
      return request;
   }

   protected final Parcel transactForReply(Parcel request) throws RemoteException {
      Parcel reply = Parcel.obtain();

      try {
         // Flags 0 make this a blocking call that waits for the reply.
         this.remote.transact(1, request, reply, 0);
         reply.readException();
      } catch (RuntimeException | RemoteException e) {
         // On failure the reply never reaches the caller, so it is freed here before the exception
         // is rethrown.
         reply.recycle();
         throw e;
      } finally {
         request.recycle();
      }

      return reply;
   }
}
