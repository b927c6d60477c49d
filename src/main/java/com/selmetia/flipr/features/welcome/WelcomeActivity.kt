/*
 * Builds the onboarding screen from three welcome pages, each with a title, image and text read
 * from resources, shown in a ViewPager2 through CustomWelcomeAdapter. Below the pager, a row of
 * dot TextViews, one per page, marks the current page by turning its dot dark and leaving the rest
 * grey. Two buttons open the sign-in or sign-up screen through Navigator, and presenter errors
 * appear as long toasts.
 */
package com.selmetia.flipr.features.welcome

import android.text.Html
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.viewpager2.widget.ViewPager2

import com.selmetia.flipr.R
import com.selmetia.flipr.base.BaseActivity
import com.selmetia.flipr.databinding.ActivityWelcomeBinding
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.model.WelcomeModel

class WelcomeActivity : BaseActivity<WelcomePresenter, ActivityWelcomeBinding>() {
    /**
     * Holds the number of dots, which equals the page count; the page callback loops over it.
     */
    private var dotscount: Int = 0
    var adapter: CustomWelcomeAdapter?=null
    val  modelList = ArrayList<WelcomeModel>()

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout(): Int {
        return binding.root.id
    }

    override fun initEventAndData() {

        val title1 = resources.getString(R.string.welcome1_title)
        val text1 = resources.getString(R.string.welcome1_content)
        modelList.add(WelcomeModel(title1,R.drawable.welcome1,text1))

        val title2 = resources.getString(R.string.welcome2_title)
        val text2 = resources.getString(R.string.welcome2_content)
        modelList.add(WelcomeModel(title2,R.drawable.welcome2,text2))

        val title3 = resources.getString(R.string.welcome3_title)
        val text3 = resources.getString(R.string.welcome3_content)
        modelList.add(WelcomeModel(title3,R.drawable.welcome3,text3))

        adapter = CustomWelcomeAdapter(this,modelList)
        binding.vpWelcome.adapter = adapter
        // Keeps up to this many pages built on each side of the current one, so all three pages
        // stay alive while swiping.
        binding.vpWelcome.offscreenPageLimit = modelList.size

        dotscount = modelList.size
        val dots = arrayOfNulls<TextView>(dotscount)

        // Adds one filled-circle character per page to sliderDots in page order, so dot i matches
        // page i, with 8 pixel side margins.
        for (i in 0 until dotscount) {

            dots[i] = TextView(this)
            dots[i]!!.text = Html.fromHtml("&#9679;")
            dots[i]!!.textSize = 9f
            dots[i]!!.setTextColor(resources.getColor(R.color.dot_grey))

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            params.setMargins(8, 0, 8, 0)

            binding.sliderDots.addView(dots[i], params)

        }

        // The pager opens on page 0, so its dot starts dark. This line needs at least one page.
        dots[0]!!.setTextColor(resources.getColor(R.color.new_black))

        binding.vpWelcome.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Resets every dot to grey and then darkens the selected one. For example, selecting
            // page 2 leaves dots 0 and 1 grey and makes dot 2 black.
            override fun onPageSelected(position: Int) {
                for (i in 0 until dotscount) {
                    dots[i]!!.setTextColor(resources.getColor(R.color.dot_grey))
                }

                dots[position]!!.setTextColor(resources.getColor(R.color.new_black))
            }
        })

        binding.tvLogin.setOnClickListener {
            Navigator.openSignInScreen(this)
        }

        binding.bnCreateAccount.setOnClickListener {
            Navigator.openSignUpScreen(this)
        }

    }

    override fun getViewBinding(): ActivityWelcomeBinding {
        return ActivityWelcomeBinding.inflate(layoutInflater)
    }
    override fun showError(msg: String?) {
        // An empty message is replaced by the generic internet-connection text; any other message
        // is shown as given.
        if(msg ==""){
            Toast.makeText(this, getString(R.string.error_check_internet_connexion), Toast.LENGTH_LONG).show()
        }else{
            Toast.makeText(this,""+msg, Toast.LENGTH_LONG).show()
        }
    }

}
