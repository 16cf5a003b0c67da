/*
 * Holds typed references to the views of the activity_total_points_count layout, so callers need
 * no findViewById calls of their own. Both inflate overloads inflate that layout and hand its root
 * to bind. bind looks up every required child by ID in a fixed order, wraps the pbr_status child
 * in its own PbrStatusBinding, and passes everything positionally to the constructor. If any
 * lookup comes back null, bind throws a NullPointerException naming the first missing ID, so a
 * binding built by bind has every field non-null. getRoot returns the view bind was given, which
 * must be a ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.homeloan.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot(). Every field
 * is public and final and is set once by the constructor, so a binding cannot be pointed at other
 * views after it is built.
 */
public final class ActivityTotalPointsCountBinding implements ViewBinding {
   /**
    * The view passed to bind, cast to ConstraintLayout. It is the layout root itself and is not
    * looked up as a child, unlike every other field.
    */
   public final ConstraintLayout rootView;
   /**
    * The fields from here on follow the same order as the constructor parameters and the lookups
    * in bind. Keeping the three in step is the easiest way to check that each argument lands in
    * the right field. Some names do not follow their IDs: faqButton comes from FAQ_Buttion and
    * iconImage from image_view_icon.
    */
   public final MaterialCardView faqButton;
   public final MaterialCardView redeemButton;
   /**
    * Bound to the SathiImage ID and typed only as ImageView, so any ImageView subclass under that
    * ID passes the cast in bind.
    */
   public final ImageView sathiImage;
   public final MaterialCardView cardLifeTimePoints;
   public final MaterialCardView cardViewTipsToEarnCoin;
   /**
    * clStatus, clToobar, constraintLayoutContainer and constraintLayoutParent share the
    * ConstraintLayout type with rootView. The compiler therefore cannot catch two of them being
    * swapped in the constructor call; only their IDs in bind tell them apart.
    */
   public final ConstraintLayout clStatus;
   public final ConstraintLayout clToobar;
   public final CoordinatorLayout coCoordinatorLayout;
   public final ConstraintLayout constraintLayoutContainer;
   public final ConstraintLayout constraintLayoutParent;
   public final CardView cvRewardCard;
   /**
    * historyView, newToolbarSmall and statusDivider1 are kept as plain View. bind only checks them
    * for null and never casts them, so their concrete class in the layout can change without
    * touching this class.
    */
   public final View historyView;
   public final ShapeableImageView iconImage;
   public final ShapeableImageView iconImage2;
   /**
    * backButton comes from the ivBack ID and coinsImage from ivCoins. Here the field names do not
    * follow the IDs, so trace a view from the layout by its ID rather than by field name.
    */
   public final ImageView backButton;
   public final AppCompatImageView coinsImage;
   public final ImageView ivFaq;
   /**
    * ivTDS is typed MaterialTextView, while ivTDS1 is an AppCompatImageView. bind casts to exactly
    * these types, so a layout view of another class under either ID fails with a
    * ClassCastException instead of being skipped.
    */
   public final MaterialTextView ivTDS;
   public final AppCompatImageView ivTDS1;
   public final ImageView ivTipToEarn;
   public final AppCompatImageView ivTipsToEarnCoin;
   public final ImageView ivWalletBalance;
   public final LinearLayoutCompat linearLayoutCards;
   public final LinearLayoutCompat linearLayoutRedeemCards;
   public final LinearLayout llPartion;
   public final View newToolbarSmall;
   public final LinearLayout noLeadsMessage;
   /**
    * Holds a nested binding rather than a view. bind finds the pbr_status child as a plain View
    * and passes it to PbrStatusBinding.bind, so the views inside that child are reached through
    * this field.
    */
   public final PbrStatusBinding pbrStatus;
   public final MaterialTextView redeemGreen;
   public final CardView rewardCard;
   public final RecyclerView rvHistorySet;
   public final View statusDivider1;
   public final TextView textView;
   /**
    * This is a plain TextView, while the next field, bound to the _old variant of the same ID, is
    * a MaterialTextView. Each cast in bind must keep matching the class of its layout view.
    */
   public final TextView textViewLifeTimePointsNumber;
   public final MaterialTextView textViewLifeTimePointsNumberOld;
   public final MaterialCardView tipsToEarnButton;
   public final MaterialTextView tvCoinHistory;
   public final MaterialTextView tvCoins;
   public final MaterialTextView tvLearnMore;
   /**
    * A plain TextView bound to the tvSaathiStatus ID. The next field, tvSaathiStatusText, is a
    * separate MaterialTextView under its own ID.
    */
   public final TextView saathiStatus;
   public final MaterialTextView tvSaathiStatusText;
   public final TextView tvTipsToEranCoin;
   public final TextView tvWalletText;

   /**
    * Stores each argument unchanged and performs no null or type checks; bind is the path that
    * guarantees every argument is non-null. Arguments are positional and many share a type (five
    * MaterialCardView, and five ConstraintLayout counting the root), so a reordered call still
    * compiles but wires the wrong views.
    */
   public ActivityTotalPointsCountBinding(ConstraintLayout rootView, MaterialCardView faqButton,
                                          MaterialCardView redeemButton, ImageView sathiImage, MaterialCardView cardLifeTimePoints,
                                          MaterialCardView cardViewTipsToEarnCoin, ConstraintLayout clStatus, ConstraintLayout clToobar,
                                          CoordinatorLayout coCoordinatorLayout, ConstraintLayout constraintLayoutContainer,
                                          ConstraintLayout constraintLayoutParent, CardView cvRewardCard, View historyView,
                                          ShapeableImageView iconImage, ShapeableImageView iconImage2, ImageView backButton,
                                          AppCompatImageView coinsImage, ImageView ivFaq, MaterialTextView ivTDS, AppCompatImageView ivTDS1,
                                          ImageView ivTipToEarn, AppCompatImageView ivTipsToEarnCoin, ImageView ivWalletBalance,
                                          LinearLayoutCompat linearLayoutCards, LinearLayoutCompat linearLayoutRedeemCards,
                                          LinearLayout llPartion, View newToolbarSmall, LinearLayout noLeadsMessage,
                                          PbrStatusBinding pbrStatus, MaterialTextView redeemGreen, CardView rewardCard,
                                          RecyclerView rvHistorySet, View statusDivider1, TextView textView,
                                          TextView textViewLifeTimePointsNumber, MaterialTextView textViewLifeTimePointsNumberOld,
                                          MaterialCardView tipsToEarnButton, MaterialTextView tvCoinHistory, MaterialTextView tvCoins,
                                          MaterialTextView tvLearnMore, TextView tvSaathiStatus, MaterialTextView tvSaathiStatusText,
                                          TextView tvTipsToEranCoin, TextView tvWalletText) {
      this.rootView = rootView;
      this.faqButton = faqButton;
      this.redeemButton = redeemButton;
      this.sathiImage = sathiImage;
      this.cardLifeTimePoints = cardLifeTimePoints;
      this.cardViewTipsToEarnCoin = cardViewTipsToEarnCoin;
      this.clStatus = clStatus;
      this.clToobar = clToobar;
      this.coCoordinatorLayout = coCoordinatorLayout;
      this.constraintLayoutContainer = constraintLayoutContainer;
      this.constraintLayoutParent = constraintLayoutParent;
      this.cvRewardCard = cvRewardCard;
      this.historyView = historyView;
      this.iconImage = iconImage;
      this.iconImage2 = iconImage2;
      this.backButton = backButton;
      this.coinsImage = coinsImage;
      this.ivFaq = ivFaq;
      this.ivTDS = ivTDS;
      this.ivTDS1 = ivTDS1;
      this.ivTipToEarn = ivTipToEarn;
      this.ivTipsToEarnCoin = ivTipsToEarnCoin;
      this.ivWalletBalance = ivWalletBalance;
      this.linearLayoutCards = linearLayoutCards;
      this.linearLayoutRedeemCards = linearLayoutRedeemCards;
      this.llPartion = llPartion;
      this.newToolbarSmall = newToolbarSmall;
      this.noLeadsMessage = noLeadsMessage;
      this.pbrStatus = pbrStatus;
      this.redeemGreen = redeemGreen;
      this.rewardCard = rewardCard;
      this.rvHistorySet = rvHistorySet;
      this.statusDivider1 = statusDivider1;
      this.textView = textView;
      this.textViewLifeTimePointsNumber = textViewLifeTimePointsNumber;
      this.textViewLifeTimePointsNumberOld = textViewLifeTimePointsNumberOld;
      this.tipsToEarnButton = tipsToEarnButton;
      this.tvCoinHistory = tvCoinHistory;
      this.tvCoins = tvCoins;
      this.tvLearnMore = tvLearnMore;
      // The only assignment where the parameter and field names differ: the tvSaathiStatus
      // argument goes into saathiStatus.
      this.saathiStatus = tvSaathiStatus;
      this.tvSaathiStatusText = tvSaathiStatusText;
      this.tvTipsToEranCoin = tvTipsToEranCoin;
      this.tvWalletText = tvWalletText;
   }

   /**
    * Looks up the 43 required children of view in a fixed order, each inside the previous non-null
    * check, and builds the binding only when all are present. A view that exists under an ID but
    * has another class raises a ClassCastException at its cast. Example: if only Redeem_Button is
    * missing, id is set to R.id.Redeem_Button and that lookup returns null. Every later block is
    * then skipped, and control falls through to the throw, which names Redeem_Button.
    */
   public static ActivityTotalPointsCountBinding bind(View view) {
      // id always holds the ID being looked up at that moment. When a lookup returns null, nothing
      // after it reassigns id, so the message at the end names exactly the first missing view. Any
      // new lookup must set id before its call to keep this true.
      int id = R.id.FAQ_Buttion;
      // ViewBindings.findChildViewById searches the children of view, not view itself, so an ID
      // placed on the root would not be found here. When the ID is absent it returns null rather
      // than throwing.
      MaterialCardView faqButton = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.FAQ_Buttion);
      // Each success opens the next nested block. A null at any level skips the remaining lookups
      // entirely and drops to the throw after the closing braces.
      if (faqButton != null) {
         id = R.id.Redeem_Button;
         MaterialCardView redeemButton = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.Redeem_Button);
         if (redeemButton != null) {
            id = R.id.SathiImage;
            ImageView sathiImage = (ImageView) ViewBindings.findChildViewById(view, R.id.SathiImage);
            if (sathiImage != null) {
               id = R.id.card_life_time_points;
               MaterialCardView cardLifeTimePoints = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.card_life_time_points);
               if (cardLifeTimePoints != null) {
                  id = R.id.cardViewTipsToEarnCoin;
                  MaterialCardView cardViewTipsToEarnCoin = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardViewTipsToEarnCoin);
                  if (cardViewTipsToEarnCoin != null) {
                     id = R.id.cl_status;
                     ConstraintLayout clStatus = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_status);
                     if (clStatus != null) {
                        id = R.id.clToobar;
                        ConstraintLayout clToobar = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clToobar);
                        if (clToobar != null) {
                           id = R.id.co_ordinator_layout;
                           CoordinatorLayout coCoordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.co_ordinator_layout);
                           if (coCoordinatorLayout != null) {
                              id = R.id.constraint_layout_container;
                              ConstraintLayout constraintLayoutContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraint_layout_container);
                              if (constraintLayoutContainer != null) {
                                 id = R.id.constraint_layout_parent;
                                 ConstraintLayout constraintLayoutParent = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraint_layout_parent);
                                 if (constraintLayoutParent != null) {
                                    id = R.id.cvRewardCard;
                                    CardView cvRewardCard = (CardView) ViewBindings.findChildViewById(view, R.id.cvRewardCard);
                                    if (cvRewardCard != null) {
                                       id = R.id.historyView;
                                       View historyView = ViewBindings.findChildViewById(view, R.id.historyView);
                                       if (historyView != null) {
                                          id = R.id.image_view_icon;
                                          ShapeableImageView iconImage = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.image_view_icon);
                                          if (iconImage != null) {
                                             id = R.id.image_view_icon_2;
                                             ShapeableImageView iconImage2 = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.image_view_icon_2);
                                             if (iconImage2 != null) {
                                                id = R.id.ivBack;
                                                ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                                                if (backButton != null) {
                                                   id = R.id.ivCoins;
                                                   AppCompatImageView coinsImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivCoins);
                                                   if (coinsImage != null) {
                                                      id = R.id.ivFaq;
                                                      ImageView ivFaq = (ImageView) ViewBindings.findChildViewById(view, R.id.ivFaq);
                                                      if (ivFaq != null) {
                                                         id = R.id.ivTDS;
                                                         // The cast is to MaterialTextView even though the
                                                         // neighbouring fields are image views. If the layout
                                                         // turns the ivTDS view into an image type, this line
                                                         // fails at runtime, not at compile time.
                                                         MaterialTextView ivTDS = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.ivTDS);
                                                         if (ivTDS != null) {
                                                            id = R.id.ivTDS1;
                                                            AppCompatImageView ivTDS1 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivTDS1);
                                                            if (ivTDS1 != null) {
                                                               id = R.id.ivTipToEarn;
                                                               ImageView ivTipToEarn = (ImageView) ViewBindings.findChildViewById(view, R.id.ivTipToEarn);
                                                               if (ivTipToEarn != null) {
                                                                  id = R.id.ivTipsToEarnCoin;
                                                                  AppCompatImageView ivTipsToEarnCoin = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivTipsToEarnCoin);
                                                                  if (ivTipsToEarnCoin != null) {
                                                                     id = R.id.ivWalletBalance;
                                                                     ImageView ivWalletBalance = (ImageView) ViewBindings.findChildViewById(view, R.id.ivWalletBalance);
                                                                     if (ivWalletBalance != null) {
                                                                        id = R.id.linear_layout_cards;
                                                                        LinearLayoutCompat linearLayoutCards = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.linear_layout_cards);
                                                                        if (linearLayoutCards != null) {
                                                                           id = R.id.linear_layout_redeem_cards;
                                                                           LinearLayoutCompat linearLayoutRedeemCards = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.linear_layout_redeem_cards);
                                                                           if (linearLayoutRedeemCards != null) {
                                                                              id = R.id.ll_partion;
                                                                              LinearLayout llPartion = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_partion);
                                                                              if (llPartion != null) {
                                                                                 id = R.id.new_toolbar_small;
                                                                                 View newToolbarSmall = ViewBindings.findChildViewById(view, R.id.new_toolbar_small);
                                                                                 if (newToolbarSmall != null) {
                                                                                    id = R.id.no_leads_message;
                                                                                    LinearLayout noLeadsMessage = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_leads_message);
                                                                                    if (noLeadsMessage != null) {
                                                                                       id = R.id.pbr_status;
                                                                                       // Fetched as a plain View because the view itself is
                                                                                       // not stored. Only after it is confirmed present is
                                                                                       // it handed to PbrStatusBinding.bind.
                                                                                       View pbrStatusView = ViewBindings.findChildViewById(view, R.id.pbr_status);
                                                                                       if (pbrStatusView != null) {
                                                                                          // Runs before the remaining lookups, so whatever it
                                                                                          // does with the pbr_status subtree happens before
                                                                                          // redeem_green and the later IDs are searched.
                                                                                          // Because id is a local of this method, the nested
                                                                                          // bind cannot change it.
                                                                                          PbrStatusBinding pbrStatus = PbrStatusBinding.bind(pbrStatusView);
                                                                                          id = R.id.redeem_green;
                                                                                          MaterialTextView redeemGreen = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.redeem_green);
                                                                                          if (redeemGreen != null) {
                                                                                             id = R.id.rewardCard;
                                                                                             CardView rewardCard = (CardView) ViewBindings.findChildViewById(view, R.id.rewardCard);
                                                                                             if (rewardCard != null) {
                                                                                                id = R.id.rvHistorySet;
                                                                                                // bind only finds and casts the RecyclerView.
                                                                                                // Nothing here sets an adapter or layout manager, so
                                                                                                // that is left to whoever holds the binding.
                                                                                                RecyclerView rvHistorySet = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvHistorySet);
                                                                                                if (rvHistorySet != null) {
                                                                                                   id = R.id.status_divider1;
                                                                                                   View statusDivider1 = ViewBindings.findChildViewById(view, R.id.status_divider1);
                                                                                                   if (statusDivider1 != null) {
                                                                                                      id = R.id.textView;
                                                                                                      TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView);
                                                                                                      if (textView != null) {
                                                                                                         id = R.id.text_view_life_time_points_number;
                                                                                                         TextView textViewLifeTimePointsNumber = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_life_time_points_number);
                                                                                                         if (textViewLifeTimePointsNumber != null) {
                                                                                                            id = R.id.text_view_life_time_points_number_old;
                                                                                                            MaterialTextView textViewLifeTimePointsNumberOld = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.text_view_life_time_points_number_old);
                                                                                                            if (textViewLifeTimePointsNumberOld != null) {
                                                                                                               id = R.id.tipsToEarn_Button;
                                                                                                               MaterialCardView tipsToEarnButton = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.tipsToEarn_Button);
                                                                                                               if (tipsToEarnButton != null) {
                                                                                                                  id = R.id.tvCoinHistory;
                                                                                                                  MaterialTextView tvCoinHistory = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvCoinHistory);
                                                                                                                  if (tvCoinHistory != null) {
                                                                                                                     id = R.id.tvCoins;
                                                                                                                     MaterialTextView tvCoins = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvCoins);
                                                                                                                     if (tvCoins != null) {
                                                                                                                        id = R.id.tv_learn_more;
                                                                                                                        MaterialTextView tvLearnMore = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_learn_more);
                                                                                                                        if (tvLearnMore != null) {
                                                                                                                           id = R.id.tvSaathiStatus;
                                                                                                                           TextView tvSaathiStatus = (TextView) ViewBindings.findChildViewById(view, R.id.tvSaathiStatus);
                                                                                                                           if (tvSaathiStatus != null) {
                                                                                                                              id = R.id.tvSaathiStatusText;
                                                                                                                              MaterialTextView tvSaathiStatusText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvSaathiStatusText);
                                                                                                                              if (tvSaathiStatusText != null) {
                                                                                                                                 id = R.id.tvTipsToEranCoin;
                                                                                                                                 TextView tvTipsToEranCoin = (TextView) ViewBindings.findChildViewById(view, R.id.tvTipsToEranCoin);
                                                                                                                                 if (tvTipsToEranCoin != null) {
                                                                                                                                    id = R.id.tvWalletText;
                                                                                                                                    TextView tvWalletText = (TextView) ViewBindings.findChildViewById(view, R.id.tvWalletText);
                                                                                                                                    // The last required view. Only when it too is
                                                                                                                                    // non-null does control reach the constructor call,
                                                                                                                                    // which is the single successful exit from bind.
                                                                                                                                    if (tvWalletText != null) {
                                                                                                                                       // view becomes rootView through a cast, so bind also
                                                                                                                                       // requires the passed root to be a ConstraintLayout.
                                                                                                                                       // This cast runs only after all 43 lookups have
                                                                                                                                       // succeeded.
                                                                                                                                       return new ActivityTotalPointsCountBinding((ConstraintLayout) view, faqButton,
                                                                                                                                             redeemButton, sathiImage, cardLifeTimePoints, cardViewTipsToEarnCoin, clStatus,
                                                                                                                                             clToobar, coCoordinatorLayout, constraintLayoutContainer, constraintLayoutParent,
                                                                                                                                             cvRewardCard, historyView, iconImage, iconImage2, backButton,
                                                                                                                                             coinsImage, ivFaq, ivTDS, ivTDS1, ivTipToEarn,
                                                                                                                                             ivTipsToEarnCoin, ivWalletBalance, linearLayoutCards, linearLayoutRedeemCards,
                                                                                                                                             llPartion, newToolbarSmall, noLeadsMessage, pbrStatus, redeemGreen,
                                                                                                                                             rewardCard, rvHistorySet, statusDivider1, textView, textViewLifeTimePointsNumber,
                                                                                                                                             textViewLifeTimePointsNumberOld, tipsToEarnButton, tvCoinHistory, tvCoins, tvLearnMore,
                                                                                                                                             tvSaathiStatus, tvSaathiStatusText, tvTipsToEranCoin, tvWalletText);
                                                                                                                                    }
                                                                                                                                 }
                                                                                                                              }
                                                                                                                           }
                                                                                                                        }
                                                                                                                     }
                                                                                                                  }
                                                                                                               }
                                                                                                            }
                                                                                                         }
                                                                                                      }
                                                                                                   }
                                                                                                }
                                                                                             }
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only when some lookup returned null. getResourceName turns the numeric id into its
      // package:type/entry name, so the message ends in something like id/Redeem_Button rather
      // than a raw number.
      String resourceName = view.getResources().getResourceName(id);
      // Throwing here instead of returning null means callers of bind or inflate never receive a
      // partially filled binding.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Inflates with no parent and no attachment. With a null parent, LayoutInflater cannot build
    * layout params for the root from its layout_ attributes, so the root arrives without
    * parent-derived layout params.
    */
   public static ActivityTotalPointsCountBinding inflate(LayoutInflater layoutInflater) {
      return inflate(layoutInflater, (ViewGroup)null, false);
   }

   /**
    * Always inflates with attachToRoot false, so inflate returns the layout root itself rather
    * than viewGroup, which is what bind needs; attaching is then done by hand with addView.
    * viewGroup may be null only when attachToParent is false, since addView would otherwise be
    * called on null. A non-null viewGroup is still passed to inflate so the root gets layout
    * params for it.
    */
   public static ActivityTotalPointsCountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
      View inflate = layoutInflater.inflate(R.layout.activity_total_points_count, viewGroup, false);
      if (attachToParent) {
         viewGroup.addView(inflate);
      }

      // bind runs after any addView, so the root is already attached to viewGroup when the lookups
      // happen. If a required ID is missing, bind still throws, and the added view stays in the
      // parent.
      return bind(inflate);
   }

   /**
    * Returns the same object every time: the view given to bind, which for inflate is the freshly
    * inflated layout root.
    */
   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
