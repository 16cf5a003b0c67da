package unnamed;

/** Callback of AppUtils.showInformationPendingDialog; the dialog calls nothing on it. */
public interface InfoDialogCallback {
}
