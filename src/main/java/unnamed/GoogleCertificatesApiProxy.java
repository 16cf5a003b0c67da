/*
 * Client-side binder proxy that calls a remote service under the interface descriptor passed to
 * the superclass. Each method gets a request parcel from obtainRequest and writes its arguments
 * through ParcelUtils. It then sends the parcel with a fixed transaction code through
 * transactAndGetReply. Finally it reads one boolean or one CertificateResult from the reply and
 * recycles the reply before returning.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class GoogleCertificatesApiProxy extends BaseRemoteProxy implements GoogleCertificatesApi {
  public GoogleCertificatesApiProxy(IBinder binder) {
    super(binder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
  }

  @Override
  public final boolean verifyCertificate(PackageInfoRequest request, CertificateCallback callback) throws RemoteException {
    Parcel data = obtainRequest();
    ParcelUtils.writeParcelable(data, request);
    ParcelUtils.writeInterface(data, callback);
    // The codes 5 through 8 used in this class must match the numbering the remote side dispatches
    // on. The reply must be read in the same order the remote side wrote it.
    Parcel reply = transactAndGetReply(5, data);
    boolean result = ParcelUtils.readBoolean(reply);
    reply.recycle();
    return result;
  }

  @Override
  public final CertificateResult queryPackage(PackageQuery query) throws RemoteException {
    Parcel data = obtainRequest();
    ParcelUtils.writeParcelable(data, query);
    Parcel reply = transactAndGetReply(8, data);
    // The CREATOR passed here rebuilds the CertificateResult from the reply's bytes.
    CertificateResult result = (CertificateResult)ParcelUtils.readParcelable(reply, CertificateResult.CREATOR);
    reply.recycle();
    return result;
  }

  @Override
  public final CertificateResult queryPackageDetails(PackageQuery query) throws RemoteException {
    Parcel data = obtainRequest();
    ParcelUtils.writeParcelable(data, query);
    Parcel reply = transactAndGetReply(6, data);
    CertificateResult result = (CertificateResult)ParcelUtils.readParcelable(reply, CertificateResult.CREATOR);
    reply.recycle();
    return result;
  }

  @Override
  public final boolean isCertificateRequired() throws RemoteException {
    // No arguments are written; the request parcel from obtainRequest is sent as it comes.
    Parcel reply = transactAndGetReply(7, obtainRequest());
    boolean result = ParcelUtils.readBoolean(reply);
    reply.recycle();
    return result;
  }
}
