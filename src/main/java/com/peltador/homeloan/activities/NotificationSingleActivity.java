/*
 * Shows one notification passed in the launch intent as a serializable "notifdata" extra: its
 * title, an HTML description, an optional rounded image and optional file and action buttons.
 * onCreate fills the views and holds the notification in an ObjectRef so the click listeners can
 * read it later. The file button opens the file URL in any app that can view it. The action button
 * is labelled with the notification's type flag, and routeNotification matches that same text to
 * choose the next screen, falling back to the post-login main screen with the whole notification
 * attached.
 */
package com.peltador.homeloan.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.peltador.homeloan.PostLoginDevelop.Download_Documents;
import com.peltador.homeloan.PostLoginDevelop.LoanTopUp;
import com.peltador.homeloan.PostLoginDevelop.PostLoginMainActivity;
import com.peltador.homeloan.gamifications.TotalPointsCount;
import com.peltador.homeloan.model.NotifDetail;
import com.bumptech.glide.Glide;

import unnamed.AppConstants;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import unnamed.StringUtils;
import unnamed.NotificationSingleBinding;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationSingleActivity extends AppCompatActivity {
    public NotificationSingleBinding binding;
    public String pendingText = "";

    /**
     * Checks the type flag in a fixed order: three exact matches, then a test for text containing
     * "Refer", then an exact "Download Documents", then the fallback. A null flag throws on the
     * first equals. onCreate only shows the action button for a non-empty flag, though. Every
     * route adds FLAG_ACTIVITY_CLEAR_TOP, so an instance of the target already in the task is
     * brought forward and the activities above it are cleared.
     */
    public final void routeNotification(NotifDetail detail) {
        if (detail.getTypeflag().equals("Apply for a Top UP Loan")) {
            String loan_id = detail.getLoannos();
            // Uses the last six characters of the loan number as the short id, e.g. "HL0012345678"
            // gives "345678". A loan number shorter than six characters makes substring throw.
            int startIndex = loan_id.length() - 6;
            String shortLoanId = loan_id.substring(startIndex);
            Intrinsics.checkNotNullExpressionValue(shortLoanId, "substring(...)");
            Intent intent = new Intent(this, LoanTopUp.class);
            intent.putExtra("loan_id", shortLoanId);
            intent.putExtra("loan_no", detail.getLoannos());
            intent.putExtra("loan_account_no", detail.getLoannos());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return;
        }
        if (detail.getTypeflag().equals("Peltador Cashback")) {
            Intent intent2 = new Intent(this, TotalPointsCount.class);
            intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent2);
            return;
        }
        if (detail.getTypeflag().equals("Pay Dues")) {
            // Unlike the other routes, this one builds its intent from the application context. It
            // passes the loan number under two keys and asks the next screen for the "payMissing"
            // mode.
            Intent intent3 = new Intent(getApplicationContext(), ShowRequestsActivity.class);
            intent3.putExtra("loan", detail.getLoannos());
            intent3.putExtra("loan_account_no", detail.getLoannos());
            intent3.putExtra("activity_type", "payMissing");
            intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent3);
            return;
        }
        // Checked only after the three exact matches above, so a flag that equals one of them
        // never reaches this containment test.
        if (StringUtils.contains(detail.getTypeflag(), "Refer", false, 2, null)) {
            Intent intent4 = new Intent(this, ApplyNowActivity.class);
            intent4.putExtra(AppConstants.FLOW_TYPE, -1);
            intent4.putExtra(AppConstants.SCREEN_TYPE, 3);
            intent4.putExtra("APP_Status", "");
            Log.e("Type", "Saathi3");
            intent4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent4);
            return;
        }
        // Builds the same six-character short id as the top-up route, but opens the documents
        // screen.
        if (detail.getTypeflag().equals("Download Documents")) {
            String loan_id2 = detail.getLoannos();
            int startIndex2 = loan_id2.length() - 6;
            String shortLoanId2 = loan_id2.substring(startIndex2);
            Intrinsics.checkNotNullExpressionValue(shortLoanId2, "substring(...)");
            Intent intent5 = new Intent(this, Download_Documents.class);
            intent5.putExtra("loan_id", shortLoanId2);
            intent5.putExtra("loan_no", detail.getLoannos());
            intent5.putExtra("loan_account_no", detail.getLoannos());
            intent5.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent5);
            return;
        }
        // Any flag not matched above reaches here. The whole notification is passed on under the
        // same "notifdata" key this screen reads.
        Intent intent6 = new Intent(this, PostLoginMainActivity.class);
        intent6.putExtra("notifdata", detail);
        intent6.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent6);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationSingleBinding notificationSingleBindingInflate = NotificationSingleBinding.inflate(getLayoutInflater());
        this.binding = notificationSingleBindingInflate;
        if (notificationSingleBindingInflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            notificationSingleBindingInflate = null;
        }
        setContentView(notificationSingleBindingInflate.getRoot());
        NotificationSingleBinding notificationSingleBinding = this.binding;
        if (notificationSingleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            notificationSingleBinding = null;
        }
        setSupportActionBar(notificationSingleBinding.toolbar);
        NotificationSingleBinding notificationSingleBinding2 = this.binding;
        if (notificationSingleBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            notificationSingleBinding2 = null;
        }
        notificationSingleBinding2.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NotificationSingleActivity.onNavigationClick(NotificationSingleActivity.this, view);
            }
        });
        RequestManager requestManagerWith = Glide.with(this);
        Intrinsics.checkNotNullExpressionValue(requestManagerWith, "with(...)");
        // The listeners created below outlive onCreate, so they read the notification through this
        // holder instead of a local variable.
        final ObjectRef objectRef = new ObjectRef();
        NotifDetail serializableExtra = (NotifDetail) getIntent().getSerializableExtra("notifdata");
        objectRef.element = serializableExtra;
        NotificationSingleBinding notificationSingleBinding3 = null;
        // Without the extra, the title, description and image are left as the layout defines them,
        // and no click listeners are set on the file or action buttons.
        if (serializableExtra != null) {
            String fileurl = serializableExtra.getFileurl();
            // A null or blank file URL hides the file button. The listener is still attached
            // below, but a hidden button can't be tapped.
            if (fileurl == null || StringUtils.isBlank(fileurl)) {
                NotificationSingleBinding notificationSingleBinding5 = this.binding;
                if (notificationSingleBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    notificationSingleBinding5 = null;
                }
                notificationSingleBinding5.fileButton.setVisibility(View.GONE);
            }
            String imageurl = ((NotifDetail) objectRef.element).getImageurl();
            // Loads a non-blank image URL through Glide with corners rounded to a 14-pixel radius.
            // Otherwise the image view is hidden so it takes no space.
            if (imageurl != null && !StringUtils.isBlank(imageurl)) {
                NotificationSingleBinding notificationSingleBinding6 = this.binding;
                if (notificationSingleBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    notificationSingleBinding6 = null;
                }
                notificationSingleBinding6.image.requestLayout();
                RequestBuilder requestBuilderApply = requestManagerWith.load(((NotifDetail) objectRef.element).getImageurl()).apply(RequestOptions.bitmapTransform(new RoundedCorners(14)));
                NotificationSingleBinding notificationSingleBinding7 = this.binding;
                if (notificationSingleBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    notificationSingleBinding7 = null;
                }
                requestBuilderApply.into(notificationSingleBinding7.image);
                NotificationSingleBinding notificationSingleBinding8 = this.binding;
                if (notificationSingleBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    notificationSingleBinding8 = null;
                }
                notificationSingleBinding8.image.requestLayout();
            } else {
                NotificationSingleBinding notificationSingleBinding9 = this.binding;
                if (notificationSingleBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    notificationSingleBinding9 = null;
                }
                notificationSingleBinding9.image.setVisibility(View.GONE);
            }
            NotificationSingleBinding notificationSingleBinding10 = this.binding;
            if (notificationSingleBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                notificationSingleBinding10 = null;
            }
            notificationSingleBinding10.title.setText(((NotifDetail) objectRef.element).getTitle());
            NotificationSingleBinding notificationSingleBinding11 = this.binding;
            if (notificationSingleBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                notificationSingleBinding11 = null;
            }
            // The description is parsed as HTML, and LinkMovementMethod makes the links in it
            // tappable.
            notificationSingleBinding11.description.setText(Html.fromHtml(((NotifDetail) objectRef.element).getDiscription()));
            NotificationSingleBinding notificationSingleBinding12 = this.binding;
            if (notificationSingleBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                notificationSingleBinding12 = null;
            }
            notificationSingleBinding12.description.setMovementMethod(LinkMovementMethod.getInstance());
            CharSequence typeflag = ((NotifDetail) objectRef.element).getTypeflag();
            // The button shows only for a non-empty type flag, and its label is the same text
            // routeNotification later compares against.
            if (typeflag != null && typeflag.length() != 0) {
                NotificationSingleBinding notificationSingleBinding13 = this.binding;
                if (notificationSingleBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    notificationSingleBinding13 = null;
                }
                notificationSingleBinding13.actionButton.setVisibility(View.VISIBLE);
                NotificationSingleBinding notificationSingleBinding14 = this.binding;
                if (notificationSingleBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    notificationSingleBinding14 = null;
                }
                notificationSingleBinding14.actionButton.setText(((NotifDetail) objectRef.element).getTypeflag());
            } else {
                NotificationSingleBinding notificationSingleBinding15 = this.binding;
                if (notificationSingleBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    notificationSingleBinding15 = null;
                }
                notificationSingleBinding15.actionButton.setVisibility(View.GONE);
            }
            NotificationSingleBinding notificationSingleBinding16 = this.binding;
            if (notificationSingleBinding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                notificationSingleBinding16 = null;
            }
            notificationSingleBinding16.fileButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    NotificationSingleActivity.openFileClick(objectRef, NotificationSingleActivity.this, view);
                }
            });
            NotificationSingleBinding notificationSingleBinding17 = this.binding;
            if (notificationSingleBinding17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                notificationSingleBinding3 = notificationSingleBinding17;
            }
            notificationSingleBinding3.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    NotificationSingleActivity.onActionClick(NotificationSingleActivity.this, objectRef, view);
                }
            });
        }
    }

    public static final void onNavigationClick(NotificationSingleActivity notificationSingleActivity, View view) {
        Log.e("getNotification", "finish");
        notificationSingleActivity.finish();
    }

    /**
     * Opens the file URL with ACTION_VIEW. Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets
     * the receiving app read the URI. If no installed app handles the URI, startActivity throws
     * ActivityNotFoundException.
     */
    public static final void openFileClick(ObjectRef objectRef, NotificationSingleActivity notificationSingleActivity, View view) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(((NotifDetail) objectRef.element).getFileurl()));
        intent.addFlags(1);
        notificationSingleActivity.startActivity(intent);
    }

    /**
     * Reads the notification from the shared holder at click time and hands it to
     * routeNotification.
     */
    public static final void onActionClick(NotificationSingleActivity notificationSingleActivity, ObjectRef objectRef, View view) {
        notificationSingleActivity.routeNotification((NotifDetail) objectRef.element);
    }
}
