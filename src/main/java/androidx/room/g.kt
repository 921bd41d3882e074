/*
 * Binder stub that unpacks IMultiInstanceInvalidationService calls from a Parcel and hands them to
 * MultiInstanceInvalidationService.a, which this object is cast to. Code 1 registers a callback
 * under a name and replies with d0's int result. Code 2 unregisters a callback and drops its
 * client id. Code 3 passes a table-name array and a client id to c0 without writing a reply.
 */
package androidx.room

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.RemoteException

abstract class g : Binder(), IInterface {

    @Throws(RemoteException::class)
    final override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        // Codes 1 to 0xffffff are the app-defined transaction range, so only these must carry the
        // interface token; system codes such as INTERFACE_TRANSACTION skip the check.
        if (code in 1..0xffffff) {
            data.enforceInterface("androidx.room.IMultiInstanceInvalidationService")
        }

        return when (code) {
            IBinder.INTERFACE_TRANSACTION -> {
                reply!!.writeString("androidx.room.IMultiInstanceInvalidationService")
                true
            }

            1 -> {
                var callback: f? = null
                val binder = data.readStrongBinder()
                if (binder != null) {
                    val local = binder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback")
                    // A callback from the same process is used as it is; otherwise a new e is
                    // created that holds the raw binder in its a field.
                    if (local is f) {
                        callback = local
                    } else {
                        // Remote caller: wrap the binder in a proxy.
                        val proxy = e()
                        callback = proxy
                        proxy.a = binder
                    }
                }
                val name = data.readString()
                // callback!! throws NullPointerException when the sender wrote a null binder.
                val result = (this as MultiInstanceInvalidationService.a).d0(callback!!, name)
                reply!!.writeNoException()
                reply.writeInt(result)
                true
            }

            2 -> {
                var callback: f? = null
                val binder = data.readStrongBinder()
                if (binder != null) {
                    val local = binder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback")
                    if (local is f) {
                        callback = local
                    } else {
                        // Remote caller: wrap the binder in a proxy.
                        val proxy = e()
                        callback = proxy
                        proxy.a = binder
                    }
                }
                val clientId = data.readInt()
                val stub = this as MultiInstanceInvalidationService.a
                val registeredCallback = callback!!
                val service = stub.`this$0`
                // Locking service.c keeps the callback removal and the clientId removal from
                // service.b together for any other code that locks the same object.
                synchronized(service.c) {
                    service.c.unregister(registeredCallback)
                    service.b.remove(clientId)
                }
                reply!!.writeNoException()
                true
            }

            3 -> {
                val clientId = data.readInt()
                val tables = data.createStringArray()
                (this as MultiInstanceInvalidationService.a).c0(tables, clientId)
                true
            }

            else -> super.onTransact(code, data, reply, flags)
        }
    }

    /**
     * The stub is its own Binder, so asBinder returns this.
     */
    final override fun asBinder(): IBinder {
        return this
    }
}
