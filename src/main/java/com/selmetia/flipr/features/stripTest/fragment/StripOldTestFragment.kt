/*
 * Lets the user record a six-row strip test by tapping one colour swatch per row, keeping the
 * chosen positions in a NewStrip. onCreateView inflates the binding and calls initEventAndData,
 * which asks the host to set its title and wires every swatch CardView through click to
 * onClickButton. onClickButton reads the row from the parent LinearLayout's tag and the position
 * from the swatch's tag. It then moves that row's check mark, tints the row's selection view and
 * writes the number into the matching strip field. The validate button hands the same strip object
 * to the host through ClickValidator.
 */
package com.selmetia.flipr.features.stripTest.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.selmetia.flipr.databinding.FragmentStripOldTestBinding
import com.selmetia.flipr.model.NewStrip

class StripOldTestFragment : Fragment(){

    /**
     * Holds the view binding only from onCreateView until onDestroyView; outside that span it is null.
     */
    private var _binding: FragmentStripOldTestBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so only
     * code running while the view exists may use it.
     */
    private val binding get() = _binding!!

    /**
     * One instance for the fragment's whole life, and onDestroyView does not reset it. Each tap
     * overwrites one field, and rows never tapped keep whatever NewStrip() starts with.
     */
    private var strip = NewStrip()

    /**
     * Set in onAttach only when the host activity implements the interface; otherwise it stays
     * null and the ?. calls below do nothing.
     */
    private var listener: ClickValidator? = null
    private var listener1: SetTitleStrip6? = null

    /**
     * attachToRoot is false because the fragment manager adds the returned root to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding= FragmentStripOldTestBinding.inflate(inflater,container,false)
        // Must come after _binding is assigned, since initEventAndData reads binding straight
        // away.
        initEventAndData()
        return binding.root
    }

    /**
     * Public, but calling it before onCreateView throws through binding. Calling it again only
     * replaces the existing click listeners, because setOnClickListener keeps one listener per
     * view.
     */
    fun initEventAndData(){
        // Runs each time the view is created, so the host title is set again when the fragment
        // returns from the back stack.
        listener1?.setTitleStrip6()

        // Passes the current strip even if some rows were never tapped.
        binding.tvValidate.setOnClickListener {
            listener?.clickValidate(strip)
        }

        //line 1
        click(binding.cv11)
        // Which row and position a card counts as comes from the tags read in onClickButton, not
        // from which binding property is wired here, so the layout tags must agree with the cards.
        click(binding.cv12)
        click(binding.cv13)
        click(binding.cv14)
        click(binding.cv15)
        click(binding.cv16)
        click(binding.cv17)
        click(binding.cv18)
        click(binding.cv19)
        click(binding.cv110)

        //line 2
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

        //line3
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

        //line4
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

        //line5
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

        //line6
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

    }

    //Click of button permitting to select a value
    private fun click(cv : CardView){
        // The card itself is passed on, so onClickButton can read its tag, parent and tint.
        cv.setOnClickListener {
            onClickButton(cv)
        }
    }

    /**
     * Checks the hosting activity rather than the context parameter; a host implementing neither
     * interface leaves both listeners null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is ClickValidator){
            listener =activity as ClickValidator
        }
        if (activity is SetTitleStrip6){
            listener1 =activity as SetTitleStrip6
        }
    }

    /**
     * The host implements this to receive the filled strip when the user validates.
     */
    interface ClickValidator {
        fun clickValidate(strip : NewStrip)
    }

    /**
     * The host implements this so it can update its title when this view is created.
     */
    interface SetTitleStrip6 {
        fun setTitleStrip6()
    }

    /**
     * Expects v to be a CardView with a String tag from "1" to "10", a background tint list, and a
     * LinearLayout parent tagged "0" to "5". A non-String tag throws ClassCastException, a
     * non-numeric tag throws NumberFormatException, and a missing tint throws at color!!. A row
     * outside 0 to 5 changes nothing. A position outside 1 to 10 hides every check mark in the row
     * but still tints and stores the value.
     */
    fun onClickButton(v : View){

        var color : Int? = null

        // The row index is zero-based, while the layout comments count rows from 1. For example, a
        // parent tag of "3" selects the pH branch.
        val row = Integer.parseInt((v.parent as LinearLayout).tag as String) //Get line ID

        // Get a number from 1 to 10, essential for know where to put the strip
        val colorNumber = Integer.parseInt(v.tag as String)
        // defaultColor is the tint for the view's default state, so it is the swatch colour as
        // normally drawn.
        color = (v as CardView).backgroundTintList?.defaultColor
        when(row){
            // Hiding all ten first leaves exactly one check mark visible per row. Tapping the
            // already chosen swatch hides and reshows the same mark.
            0 ->{ //Total Hardness (line 1)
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

                when (colorNumber){
                    1->binding.iv11.visibility = View.VISIBLE
                    2->binding.iv12.visibility = View.VISIBLE
                    3->binding.iv13.visibility = View.VISIBLE
                    4->binding.iv14.visibility = View.VISIBLE
                    5->binding.iv15.visibility = View.VISIBLE
                    6->binding.iv16.visibility = View.VISIBLE
                    7->binding.iv17.visibility = View.VISIBLE
                    8->binding.iv18.visibility = View.VISIBLE
                    9->binding.iv19.visibility = View.VISIBLE
                    10->binding.iv110.visibility = View.VISIBLE
                }

                // Tints the row's selection view with the tapped swatch colour, so the user sees
                // the picked colour beside the row.
                binding.selection0.background.setTint(color!!)
                strip.totalHardness = colorNumber
            }
            // Same pattern as row 0: clear the ten marks, show the tapped one, tint selection1 and
            // store the position in totalChlBr.
            1->{ // Total Chlorine + Bromine (line 2)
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

                when (colorNumber){
                    1->binding.iv21.visibility = View.VISIBLE
                    2->binding.iv22.visibility = View.VISIBLE
                    3->binding.iv23.visibility = View.VISIBLE
                    4->binding.iv24.visibility = View.VISIBLE
                    5->binding.iv25.visibility = View.VISIBLE
                    6->binding.iv26.visibility = View.VISIBLE
                    7->binding.iv27.visibility = View.VISIBLE
                    8->binding.iv28.visibility = View.VISIBLE
                    9->binding.iv29.visibility = View.VISIBLE
                    10->binding.iv210.visibility = View.VISIBLE
                }

                binding.selection1.background.setTint(color!!)
                strip.totalChlBr = colorNumber
            }
            // Same pattern, writing to freeChlorine and tinting selection2.
            2->{ // Free Chlorine (line 3)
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

                when (colorNumber){
                    1->binding.iv31.visibility = View.VISIBLE
                    2->binding.iv32.visibility = View.VISIBLE
                    3->binding.iv33.visibility = View.VISIBLE
                    4->binding.iv34.visibility = View.VISIBLE
                    5->binding.iv35.visibility = View.VISIBLE
                    6->binding.iv36.visibility = View.VISIBLE
                    7->binding.iv37.visibility = View.VISIBLE
                    8->binding.iv38.visibility = View.VISIBLE
                    9->binding.iv39.visibility = View.VISIBLE
                    10->binding.iv310.visibility = View.VISIBLE
                }

                binding.selection2.background.setTint(color!!)
                strip.freeChlorine = colorNumber
            }
            // Same pattern. The stored pH is the swatch position 1 to 10, not a pH reading.
            3->{ //pH ( line 4)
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

                when (colorNumber){
                    1->binding.iv41.visibility = View.VISIBLE
                    2->binding.iv42.visibility = View.VISIBLE
                    3->binding.iv43.visibility = View.VISIBLE
                    4->binding.iv44.visibility = View.VISIBLE
                    5->binding.iv45.visibility = View.VISIBLE
                    6->binding.iv46.visibility = View.VISIBLE
                    7->binding.iv47.visibility = View.VISIBLE
                    8->binding.iv48.visibility = View.VISIBLE
                    9->binding.iv49.visibility = View.VISIBLE
                    10->binding.iv410.visibility = View.VISIBLE
                }

                binding.selection3.background.setTint(color!!)
                strip.pH = colorNumber
            }
            // Same pattern, writing to totalAlk and tinting selection4.
            4->{ // Total Alkalinity (line 5)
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
                when (colorNumber){
                    1->binding.iv51.visibility = View.VISIBLE
                    2->binding.iv52.visibility = View.VISIBLE
                    3->binding.iv53.visibility = View.VISIBLE
                    4->binding.iv54.visibility = View.VISIBLE
                    5->binding.iv55.visibility = View.VISIBLE
                    6->binding.iv56.visibility = View.VISIBLE
                    7->binding.iv57.visibility = View.VISIBLE
                    8->binding.iv58.visibility = View.VISIBLE
                    9->binding.iv59.visibility = View.VISIBLE
                    10->binding.iv510.visibility = View.VISIBLE
                }
                binding.selection4.background.setTint(color!!)
                strip.totalAlk = colorNumber
            }
            // Last row handled; the same steps apply with selection5 and stabilizer.
            5 ->{ //Stabilizer (line 6)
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
                when (colorNumber){
                    1->binding.iv61.visibility = View.VISIBLE
                    2->binding.iv62.visibility = View.VISIBLE
                    3->binding.iv63.visibility = View.VISIBLE
                    4->binding.iv64.visibility = View.VISIBLE
                    5->binding.iv65.visibility = View.VISIBLE
                    6->binding.iv66.visibility = View.VISIBLE
                    7->binding.iv67.visibility = View.VISIBLE
                    8->binding.iv68.visibility = View.VISIBLE
                    9->binding.iv69.visibility = View.VISIBLE
                    10->binding.iv610.visibility = View.VISIBLE
                }

                // A later tap in this row replaces both the tint and the stored stabilizer value.
                binding.selection5.background.setTint(color!!)
                strip.stabilizer = colorNumber
            }
        }
    }

    /**
     * Drops the binding so the fragment holds no views once its view is destroyed. The strip and
     * the listeners are kept, so selections survive while the view is rebuilt, but the marks and
     * tints are not redrawn from them.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

}
