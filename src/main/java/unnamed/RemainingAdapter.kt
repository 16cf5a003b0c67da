package unnamed

import com.peltador.homeloan.model.network.request.SaveReKycRequest

/** The re-KYC entries still to confirm, listed like the confirmed ones. */
class RemainingAdapter(items: List<SaveReKycRequest>) : ConfirmedAdapter(items)
