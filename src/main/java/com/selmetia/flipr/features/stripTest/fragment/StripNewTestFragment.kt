/*
 * Records one choice per row from a grid of tinted cards into a NewStrip and passes that strip to
 * the host activity when the user validates. onCreateView inflates the binding and calls
 * initEventAndData, which gives every card the same click handler. onClickButtonNew reads the row
 * from the tag on the card's parent LinearLayout and the column from the card's own tag. It shows
 * only that card's indicator view in the row, tints the row's selection view with the card's tint
 * and stores the column in the matching strip field. Both listeners come from the host activity in
 * onAttach; if the activity does not implement an interface, that listener stays null and its
 * calls do nothing.
 */
package com.selmetia.flipr.features.stripTest.fragment

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.selmetia.flipr.databinding.FragmentStripNewTestBinding
import com.selmetia.flipr.model.NewStrip

class StripNewTestFragment  : Fragment(){


    /**
     * Set in onCreateView and cleared in onDestroyView and onDestroy, so it is non-null only while
     * the view exists.
     */
    private var _binding: FragmentStripNewTestBinding? = null
    /**
     * Assigned only in onAttach, and only when the host activity implements ClickNewValidator.
     * While it is null, tapping tvValidate has no effect.
     */
    private var listener: ClickNewValidator? = null
    /**
     * Assigned the same way as listener, but for SetTitleStrip7.
     */
    private var listener1: SetTitleStrip7? = null
    /**
     * A single instance for the fragment's lifetime; each card tap overwrites one field, and
     * fields not yet picked keep their NewStrip() values. It is not rebuilt in onCreateView, so
     * picks made before the view is recreated stay in it even though the new view is inflated
     * fresh. Each validate passes this same object, not a snapshot.
     */
    private var strip: NewStrip = NewStrip()

    /**
     * This throws unless it is read between onCreateView and onDestroyView, while _binding is set.
     */
    private val binding get() = _binding!!

    /**
     * _binding must be assigned before initEventAndData runs, because that method reads binding.
     * Passing false for attachToParent leaves it to the fragment manager to add the returned root
     * to the container.
     */
    override  fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentStripNewTestBinding.inflate(inflater, container, false)

        initEventAndData()
        return binding.root
    }


    /**
     * A fun interface, so an implementation can also be given as a lambda; here the host activity
     * is expected to implement it.
     */
    fun interface ClickNewValidator {
        fun clickNewValidate(strip: NewStrip)
    }


    /**
     * Called from initEventAndData, so the host is notified again each time this fragment's view
     * is created.
     */
    interface SetTitleStrip7 {
        fun setTitleStrip7()
    }

    /**
     * Reads binding, so it only works between onCreateView and onDestroyView; onCreateView is the
     * only caller shown.
     */
    fun initEventAndData() {
        listener1?.setTitleStrip7()
        // listener is read when the tap happens, not when the click handler is set, so a listener
        // assigned later is still used. The strip is sent in whatever state the earlier card taps
        // left it.
        binding.tvValidate.setOnClickListener { listener?.clickNewValidate(strip) }
        // Wires 70 cards, ten for each of seven rows. The handler ignores these view names and
        // relies only on the tags set in the layout.
        click(binding.cv11)
        click(binding.cv12)

        click(binding.cv13)

        click(binding.cv14)
        click(binding.cv15)
        click(binding.cv16)
        click(binding.cv17)
        click(binding.cv18)
        click(binding.cv19)
        click(binding.cv110)
        click(binding.cv21)
        click(binding.cv22)
        click(binding.cv23)
        click(binding.cv24)
        click(binding.cv25)
        click(binding.cv26)
        click(binding.cv27)
        click(binding.cv28)
        click(binding.cv29)
        click(binding.cv210)
        click(binding.cv31)
        click(binding.cv32)

        click(binding.cv33)

        click(binding.cv34)
        click(binding.cv35)
        click(binding.cv36)
        click(binding.cv37)
        click(binding.cv38)
        click(binding.cv39)
        click(binding.cv310)
        click(binding.cv41)
        click(binding.cv42)
        click(binding.cv43)
        click(binding.cv44)
        click(binding.cv45)
        click(binding.cv46)
        click(binding.cv47)
        click(binding.cv48)
        click(binding.cv49)
        click(binding.cv410)
        click(binding.cv51)
        click(binding.cv52)
        click(binding.cv53)
        click(binding.cv54)
        click(binding.cv55)
        click(binding.cv56)
        click(binding.cv57)
        click(binding.cv58)
        click(binding.cv59)
        click(binding.cv510)
        click(binding.cv61)
        click(binding.cv62)
        click(binding.cv63)
        click(binding.cv64)
        click(binding.cv65)
        click(binding.cv66)
        click(binding.cv67)
        click(binding.cv68)
        click(binding.cv69)
        click(binding.cv610)
        click(binding.cv71)
        click(binding.cv72)
        click(binding.cv73)
        click(binding.cv74)
        click(binding.cv75)
        click(binding.cv76)
        click(binding.cv77)
        click(binding.cv78)
        click(binding.cv79)
        click(binding.cv710)
    }

    /**
     * The lambda captures cv itself, so onClickButtonNew always receives the CardView that was
     * tapped.
     */
    private fun click(cv: CardView) {
        cv.setOnClickListener {
            onClickButtonNew(cv)
        }
    }

    // Parent row tag selects the strip parameter, the card tag the chosen value.
    fun onClickButtonNew(v: View) {
        // Layout rules: the card's parent must be a LinearLayout, and both tags must be Strings
        // holding integers. A different parent type, a missing tag or a non-numeric tag throws
        // here instead of being ignored.
        val parent = v.parent as LinearLayout
        val row = (parent.tag as String).toInt()
        val column = (v.tag as String).toInt()
        // Uses the default colour of the card's background tint list. If the card has no tint
        // list, color is null and the color!! in any matching row branch throws.
        val tintColorList: ColorStateList? = (v as CardView).backgroundTintList
        val color = tintColorList?.defaultColor



        // Worked example: a card tagged "4" inside a row tagged "2" hides iv31 to iv310, shows
        // iv34, tints selection2 with that card's colour and sets strip.stabilizer to 4. A row tag
        // outside 0 to 6 matches no branch, so nothing changes.
        when (row) {
            0 -> {
                // Hiding all ten first keeps at most one indicator visible in the row. A column
                // outside 1 to 10 leaves them all hidden, but that column is still stored below.
                binding.iv11.visibility = View.GONE
                binding.iv12.visibility = View.GONE
                binding.iv13.visibility = View.GONE
                binding.iv14.visibility = View.GONE
                binding.iv15.visibility = View.GONE
                binding.iv16.visibility = View.GONE
                binding.iv17.visibility = View.GONE
                binding.iv18.visibility = View.GONE
                binding.iv19.visibility = View.GONE
                binding.iv110.visibility = View.GONE
                when (column) {
                    1 -> binding.iv11.visibility = View.VISIBLE
                    2 -> binding.iv12.visibility = View.VISIBLE
                    3 -> binding.iv13.visibility = View.VISIBLE
                    4 -> binding.iv14.visibility = View.VISIBLE
                    5 -> binding.iv15.visibility = View.VISIBLE
                    6 -> binding.iv16.visibility = View.VISIBLE
                    7 -> binding.iv17.visibility = View.VISIBLE
                    8 -> binding.iv18.visibility = View.VISIBLE
                    9 -> binding.iv19.visibility = View.VISIBLE
                    10 -> binding.iv110.visibility = View.VISIBLE
                }

                // Tints the drawable returned by selection0's background, so the row's selection
                // view takes the colour of the tapped card.
                binding.selection0.background.setTint(color!!)
                // The raw column number, 1 to 10 for the cards shown, is stored as-is and not
                // converted to a measurement.
                strip.totalHardness = column
            }
            // Same steps as row 0, using the iv2x indicators, selection1 and totalAlk.
            1 -> {
                binding.iv21.visibility = View.GONE
                binding.iv22.visibility = View.GONE
                binding.iv23.visibility = View.GONE
                binding.iv24.visibility = View.GONE
                binding.iv25.visibility = View.GONE
                binding.iv26.visibility = View.GONE
                binding.iv27.visibility = View.GONE
                binding.iv28.visibility = View.GONE
                binding.iv29.visibility = View.GONE
                binding.iv210.visibility = View.GONE
                when (column) {
                    1 -> binding.iv21.visibility = View.VISIBLE
                    2 -> binding.iv22.visibility = View.VISIBLE
                    3 -> binding.iv23.visibility = View.VISIBLE
                    4 -> binding.iv24.visibility = View.VISIBLE
                    5 -> binding.iv25.visibility = View.VISIBLE
                    6 -> binding.iv26.visibility = View.VISIBLE
                    7 -> binding.iv27.visibility = View.VISIBLE
                    8 -> binding.iv28.visibility = View.VISIBLE
                    9 -> binding.iv29.visibility = View.VISIBLE
                    10 -> binding.iv210.visibility = View.VISIBLE
                }

                binding.selection1.background.setTint(color!!)
                strip.totalAlk = column
            }
            // Same steps, using the iv3x indicators, selection2 and stabilizer.
            2 -> {
                binding.iv31.visibility = View.GONE
                binding.iv32.visibility = View.GONE
                binding.iv33.visibility = View.GONE
                binding.iv34.visibility = View.GONE
                binding.iv35.visibility = View.GONE
                binding.iv36.visibility = View.GONE
                binding.iv37.visibility = View.GONE
                binding.iv38.visibility = View.GONE
                binding.iv39.visibility = View.GONE
                binding.iv310.visibility = View.GONE
                when (column) {
                    1 -> binding.iv31.visibility = View.VISIBLE
                    2 -> binding.iv32.visibility = View.VISIBLE
                    3 -> binding.iv33.visibility = View.VISIBLE
                    4 -> binding.iv34.visibility = View.VISIBLE
                    5 -> binding.iv35.visibility = View.VISIBLE
                    6 -> binding.iv36.visibility = View.VISIBLE
                    7 -> binding.iv37.visibility = View.VISIBLE
                    8 -> binding.iv38.visibility = View.VISIBLE
                    9 -> binding.iv39.visibility = View.VISIBLE
                    10 -> binding.iv310.visibility = View.VISIBLE
                }


                binding.selection2.background.setTint(color!!)
                strip.stabilizer = column
            }
            // Same steps, using the iv4x indicators, selection3 and totalChlBr.
            3 -> {
                binding.iv41.visibility = View.GONE
                binding.iv42.visibility = View.GONE
                binding.iv43.visibility = View.GONE
                binding.iv44.visibility = View.GONE
                binding.iv45.visibility = View.GONE
                binding.iv46.visibility = View.GONE
                binding.iv47.visibility = View.GONE
                binding.iv48.visibility = View.GONE
                binding.iv49.visibility = View.GONE
                binding.iv410.visibility = View.GONE
                when (column) {
                    1 -> binding.iv41.visibility = View.VISIBLE
                    2 -> binding.iv42.visibility = View.VISIBLE
                    3 -> binding.iv43.visibility = View.VISIBLE
                    4 -> binding.iv44.visibility = View.VISIBLE
                    5 -> binding.iv45.visibility = View.VISIBLE
                    6 -> binding.iv46.visibility = View.VISIBLE
                    7 -> binding.iv47.visibility = View.VISIBLE
                    8 -> binding.iv48.visibility = View.VISIBLE
                    9 -> binding.iv49.visibility = View.VISIBLE
                    10 -> binding.iv410.visibility = View.VISIBLE
                }

                binding.selection3.background.setTint(color!!)
                strip.totalChlBr = column
            }
            // Same steps, using the iv5x indicators, selection4 and freeChlorine.
            4 -> {
                binding.iv51.visibility = View.GONE
                binding.iv52.visibility = View.GONE
                binding.iv53.visibility = View.GONE
                binding.iv54.visibility = View.GONE
                binding.iv55.visibility = View.GONE
                binding.iv56.visibility = View.GONE
                binding.iv57.visibility = View.GONE
                binding.iv58.visibility = View.GONE
                binding.iv59.visibility = View.GONE
                binding.iv510.visibility = View.GONE
                when (column) {
                    1 -> binding.iv51.visibility = View.VISIBLE
                    2 -> binding.iv52.visibility = View.VISIBLE
                    3 -> binding.iv53.visibility = View.VISIBLE
                    4 -> binding.iv54.visibility = View.VISIBLE
                    5 -> binding.iv55.visibility = View.VISIBLE
                    6 -> binding.iv56.visibility = View.VISIBLE
                    7 -> binding.iv57.visibility = View.VISIBLE
                    8 -> binding.iv58.visibility = View.VISIBLE
                    9 -> binding.iv59.visibility = View.VISIBLE
                    10 -> binding.iv510.visibility = View.VISIBLE
                }


                binding.selection4.background.setTint(color!!)
                strip.freeChlorine = column
            }
            // Same steps, using the iv6x indicators, selection5 and totalBr.
            5 -> {
                binding.iv61.visibility = View.GONE
                binding.iv62.visibility = View.GONE
                binding.iv63.visibility = View.GONE
                binding.iv64.visibility = View.GONE
                binding.iv65.visibility = View.GONE
                binding.iv66.visibility = View.GONE
                binding.iv67.visibility = View.GONE
                binding.iv68.visibility = View.GONE
                binding.iv69.visibility = View.GONE
                binding.iv610.visibility = View.GONE
                when (column) {
                    1 -> binding.iv61.visibility = View.VISIBLE
                    2 -> binding.iv62.visibility = View.VISIBLE
                    3 -> binding.iv63.visibility = View.VISIBLE
                    4 -> binding.iv64.visibility = View.VISIBLE
                    5 -> binding.iv65.visibility = View.VISIBLE
                    6 -> binding.iv66.visibility = View.VISIBLE
                    7 -> binding.iv67.visibility = View.VISIBLE
                    8 -> binding.iv68.visibility = View.VISIBLE
                    9 -> binding.iv69.visibility = View.VISIBLE
                    10 -> binding.iv610.visibility = View.VISIBLE
                }


                binding.selection5.background.setTint(color!!)
                strip.totalBr = column
            }
            // Same steps, using the iv7x indicators, selection6 and pH.
            6 -> {
                binding.iv71.visibility = View.GONE
                binding.iv72.visibility = View.GONE
                binding.iv73.visibility = View.GONE
                binding.iv74.visibility = View.GONE
                binding.iv75.visibility = View.GONE
                binding.iv76.visibility = View.GONE
                binding.iv77.visibility = View.GONE
                binding.iv78.visibility = View.GONE
                binding.iv79.visibility = View.GONE
                binding.iv710.visibility = View.GONE
                when (column) {
                    1 -> binding.iv71.visibility = View.VISIBLE
                    2 -> binding.iv72.visibility = View.VISIBLE
                    3 -> binding.iv73.visibility = View.VISIBLE
                    4 -> binding.iv74.visibility = View.VISIBLE
                    5 -> binding.iv75.visibility = View.VISIBLE
                    6 -> binding.iv76.visibility = View.VISIBLE
                    7 -> binding.iv77.visibility = View.VISIBLE
                    8 -> binding.iv78.visibility = View.VISIBLE
                    9 -> binding.iv79.visibility = View.VISIBLE
                    10 -> binding.iv710.visibility = View.VISIBLE
                }

                binding.selection6.background.setTint(color!!)
                strip.pH = column
            }
        }
    }

    /**
     * Checks the host activity, not the context argument, against each interface. The two checks
     * are independent, so the activity may supply both listeners, one or neither. Neither listener
     * is cleared on detach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val newInstance = activity
        if (newInstance is ClickNewValidator) {
            listener = newInstance
        }
        if (newInstance is SetTitleStrip7) {
            listener1 = newInstance
        }
    }



    /**
     * Drops the reference to the view hierarchy once the view is gone. After this, reading binding
     * throws until onCreateView runs again.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Sets _binding to null again at fragment teardown; binding must not be read after this point.
     */
    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }


}
