/*
 * Shows a user's reward tier, derived from the disbursed amount in the launching intent, along
 * with a greeting, referral counts and a pager of tier benefit pages. MembershipTier.fromAmount
 * picks the tier once in onCreate. That tier drives the badge row in showStatusIcons, the card
 * background and text colour, and which bottom layouts go into layoutList.
 * StatusPageChangeListener writes a shared PageIndexRef on every page change, and the next and
 * previous buttons read it, so each step starts from the page actually shown. The refer button
 * opens the apply flow or first sends the user to the terms page, depending on a stored flag.
 */
package com.peltador.homeloan.gamifications

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.peltador.homeloan.R
import com.peltador.homeloan.activities.TnCActivity
import com.peltador.homeloan.application.MyApplication
import unnamed.AppConstants
import unnamed.AppUtils
import unnamed.PageIndexRef
import unnamed.PrefsHelper as PrefsStore
import unnamed.SaathiStatusBinding
import unnamed.StatusPagerAdapter

class SaathiStatusActivity : AppCompatActivity() {

    private lateinit var binding: SaathiStatusBinding

    companion object {
        /**
         * Set in onCreate from the application context; onReferClicked relies on it, so it must be
         * assigned before any refer click.
         */
        lateinit var myApp: MyApplication
    }

    /**
     * Marks the current tier with an "A" badge and its gradient, darkens that tier's label, shows
     * ticks for the lower tiers and makes the higher-tier badges visible. For GoldTier, tv2 gets
     * the badge, tv3 and tv4 are shown and only tick1 appears. With no tier, all four badges are
     * shown unmarked.
     */
    private fun showStatusIcons(
        amount: Long,
        membershipTier: MembershipTier?
    ) {
        val tv1 = findViewById<TextView>(R.id.tv_1)!!
        val tv2 = findViewById<TextView>(R.id.tv_2)!!
        val tv3 = findViewById<TextView>(R.id.tv_3)!!
        val tv4 = findViewById<TextView>(R.id.tv_4)!!

        val tvLabel1 = findViewById<TextView>(R.id.tv_label_1)!!
        val tvLabel2 = findViewById<TextView>(R.id.tv_label_2)!!
        val tvLabel3 = findViewById<TextView>(R.id.tv_label_3)!!
        val tvLabel4 = findViewById<TextView>(R.id.tv_label_4)!!

        val tick1 = findViewById<ImageView>(R.id.tick_1)!!
        val tick2 = findViewById<ImageView>(R.id.tick_2)!!
        val tick3 = findViewById<ImageView>(R.id.tick_3)!!
        val tick4 = findViewById<ImageView>(R.id.tick_4)!!

        when (membershipTier) {

            MembershipTier.DiamondTier.INSTANCE -> {
                tvLabel4.setTextColor(getColor(R.color.blackColor))
                tv4.text = "A"
                tv4.setBackgroundResource(R.drawable.gradient_diamond_horizontal)
                tv4.visibility = View.VISIBLE

                tick3.visibility = View.VISIBLE
                tick2.visibility = View.VISIBLE
                tick1.visibility = View.VISIBLE
            }
            MembershipTier.PlatinumTier.INSTANCE -> {
                tvLabel3.setTextColor(getColor(R.color.blackColor))
                tv4.visibility = View.VISIBLE
                tv3.text = "A"
                tv3.setBackgroundResource(R.drawable.gradient_platinum_horizontal)
                tv3.visibility = View.VISIBLE

                tick2.visibility = View.VISIBLE
                tick1.visibility = View.VISIBLE
            }
            MembershipTier.GoldTier.INSTANCE -> {
                tvLabel2.setTextColor(getColor(R.color.blackColor))
                tv4.visibility = View.VISIBLE
                tv3.visibility = View.VISIBLE
                tv2.text = "A"
                tv2.setBackgroundResource(R.drawable.gradient_gold_horizontal)
                tv2.visibility = View.VISIBLE
                tick1.visibility = View.VISIBLE
            }
            MembershipTier.SilverTier.INSTANCE -> {
                tvLabel1.setTextColor(getColor(R.color.blackColor))
                tv4.visibility = View.VISIBLE
                tv3.visibility = View.VISIBLE
                tv2.visibility = View.VISIBLE
                tv1.text = "A"
                tv1.setBackgroundResource(R.drawable.gradient_silver_horizontal)
                tv1.visibility = View.VISIBLE
            }
            else -> {
                tv4.visibility = View.VISIBLE
                tv3.visibility = View.VISIBLE
                tv2.visibility = View.VISIBLE
                tv1.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_saathi_status)

        binding = SaathiStatusBinding.inflate(layoutInflater)

        // This second setContentView replaces the layout set above, so the findViewById calls
        // below search the binding's view tree.
        setContentView(binding.root)

        // amount defaults to 0 when the extra is missing, and the tier derived from it may be
        // null.
        val amount = intent.getLongExtra("amount", 0)
        val name = intent.getStringExtra("name")
        val disbursalCount = intent.getIntExtra("disbursal_count", 0)
        val totalRefferalCount = intent.getIntExtra("total_referral_count", 0)

        myApp = this.applicationContext as MyApplication

        val statusBasedOnDisbursedAmount = MembershipTier.fromAmount(amount)

        val statusString = statusBasedOnDisbursedAmount?.label

        findViewById<TextView>(R.id.header_title)!!.text = "Northwind Ambassadors Status"
        findViewById<RelativeLayout>(R.id.backButton)!!.setOnClickListener {
            onBackClicked(this, it)
        }

        findViewById<TextView>(R.id.tv_name_greeting)!!.text = "Hi $name"
        // Both status texts have a fallback when there is no tier: an empty string here and "--"
        // below.
        findViewById<TextView>(R.id.tv_status_1)!!.text =
            if (statusString == null) "" else "Saathi Rewards $statusString"
        findViewById<TextView>(R.id.tv_status_2)!!.text =
            if (statusString == null) "--" else statusString
        findViewById<TextView>(R.id.tv_referral_count)!!.text = "$disbursalCount completed"
        // The plural suffix is added only above 1: a count of 2 reads "referrals", while 1 and 0
        // read "referral".
        findViewById<TextView>(R.id.tv_saathi_status)!!.text =
            "$disbursalCount/$totalRefferalCount successfully referral${if (disbursalCount > 1) "s" else ""} completed"
        findViewById<TextView>(R.id.label_2)!!.text =
            "Referral${if (disbursalCount > 1) "s" else ""} in last 1 year"

        binding.referButton.setOnClickListener {
            onReferClicked(this, it)

        }

        showStatusIcons(amount, statusBasedOnDisbursedAmount)

        // Pages start with the current tier and then list the higher ones: Silver gives three
        // pages, Gold two, and Platinum and Diamond one each. With no tier the list stays empty
        // and the no-status scroll view replaces the status one.
        val layoutList: ArrayList<Int> = ArrayList()
        if (statusBasedOnDisbursedAmount == MembershipTier.DiamondTier.INSTANCE) {
            layoutList.add(R.layout.layout_diamond_bottom)
        } else if (statusBasedOnDisbursedAmount == MembershipTier.PlatinumTier.INSTANCE) {
            layoutList.add(R.layout.layout_platinum_bottom)
        } else if (statusBasedOnDisbursedAmount == MembershipTier.GoldTier.INSTANCE) {
            layoutList.add(R.layout.layout_gold_bottom)
            layoutList.add(R.layout.layout_platinum_bottom)
        } else if (statusBasedOnDisbursedAmount == MembershipTier.SilverTier.INSTANCE) {
            layoutList.add(R.layout.layout_silver_bottom)
            layoutList.add(R.layout.layout_gold_bottom)
            layoutList.add(R.layout.layout_platinum_bottom)
        } else {
            findViewById<ScrollView>(R.id.layout_no_status_bottom)!!.visibility = View.VISIBLE
            findViewById<ScrollView>(R.id.sv_have_status)!!.visibility = View.GONE
        }

        // startColor is converted with toInt so it can be used as a colour int.
        statusBasedOnDisbursedAmount?.let {
            findViewById<ConstraintLayout>(R.id.cl_card_background)!!.setBackgroundResource(it.backgroundRes)
            findViewById<TextView>(R.id.tv_status_2)!!.setTextColor(it.startColor.toInt())
        }


        val viewPager = findViewById<ViewPager2>(R.id.viewPager)!!
        val adapter = StatusPagerAdapter(this, layoutList)
        val pageIndex = PageIndexRef()

        viewPager.adapter = adapter

        // With a single page there is nowhere to navigate, so both arrows are hidden here; the
        // page callback changes them only when a page is selected.
        if (layoutList.size == 1) {
            binding.previousButton.visibility = View.GONE
            binding.nextButton.visibility = View.GONE
        }

        viewPager.registerOnPageChangeCallback(
            StatusPageChangeListener(pageIndex, this, layoutList)
        )

        binding.nextButton.setOnClickListener { onNextClicked(viewPager, pageIndex, it) }

        binding.previousButton.setOnClickListener { onPreviousClicked(viewPager, pageIndex, it) }
    }

    private fun onBackClicked(activity: SaathiStatusActivity, it: View?) {
        activity.finish()
    }

    private fun onPreviousClicked(
        viewPager: ViewPager2,
        pageIndex: PageIndexRef,
        it: View?,
    ) {
        // The callback hides the previous button on page 0, so this click normally targets a page
        // that exists.
        viewPager.currentItem = pageIndex.index - 1

    }

    private fun onNextClicked(
        viewPager: ViewPager2,
        pageIndex: PageIndexRef,
        it: View?,
    ) {

        // Reads the index the callback wrote. On Silver's three pages, a click from page 1 moves
        // to 2, and the callback then hides the next button.
        val targetItem = pageIndex.index + 1
        viewPager.currentItem = targetItem

    }

    /**
     * Keeps pageIndex equal to the selected page and shows only the arrows that lead somewhere: no
     * previous on the first page and no next on the last.
     */
    private class StatusPageChangeListener(
        private val pageIndex: PageIndexRef,
        private val activity: SaathiStatusActivity,
        private val layoutList: ArrayList<Int>,
    ) : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            pageIndex.index = position
            if (position == 0) {
                activity.binding.previousButton.visibility = View.GONE
                activity.binding.nextButton.visibility = View.VISIBLE

            } else {
                if (position == layoutList.size - 1) {
                    activity.binding.nextButton.visibility = View.GONE
                    activity.binding.previousButton.visibility = View.VISIBLE
                } else {
                    activity.binding.previousButton.visibility = View.VISIBLE
                    activity.binding.nextButton.visibility = View.VISIBLE
                }
            }

        }

    }

    private fun onReferClicked(activity: SaathiStatusActivity, v: View?) {
        myApp.trackGamification("refer_and_earn_saathi")

        // Only the exact string "true" counts as accepted terms. Null or any other value sends the
        // user to TnCActivity with the stored terms URL and the "saathi" type.
        if ((PrefsStore.getString("SAATHI_TERMS_CONDITION") != null) && (PrefsStore.getString(
                "SAATHI_TERMS_CONDITION"
            ) == "true")
        ) {
            AppUtils.openApplyNow(
                activity, -1, AppConstants.applyNowType, ""
            )
        } else {
            val intent = Intent(this, TnCActivity::class.java)
            intent.putExtra(
                "url_passed", PrefsStore.getString("SAATHI_TERMS_CONDITION_URL")
            )
            intent.putExtra("url_passed_type", "saathi")
            startActivity(intent)
        }
    }

}
