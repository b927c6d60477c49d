/*
 * Shows chat messages in a RecyclerView, styling each row by position: even positions get a white
 * card with black text, odd positions a blue card with white text. setDatas replaces the list and
 * sets a mode string that controls how rows bind. In "send" mode, the last row (when it sits at an
 * even position) is typed out on a background thread. The listener gets true after each character
 * and false once the text is complete. In "error" mode, each bind of an odd row calls the listener
 * with false.
 */
package com.selmetia.flipr.features.fliprAI

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ThreadUtils
import com.selmetia.flipr.R

class FliprAIChatAdapter(
    val con: Context,
    private val listener: (String, Boolean) -> Unit
) : RecyclerView.Adapter<FliprAIChatAdapter.ViewHolder>() {
    /**
     * Only "send" and "error" change how rows bind. Any other value, the initial empty string
     * included, just shows the text.
     */
    var method: String? = ""
    var dataset: ArrayList<String> = ArrayList()

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var chat: TextView? = v.findViewById(R.id.tv_chat)
        var chatCard: CardView? = v.findViewById(R.id.cv_chat)
        /** Set on each bind, so a typing thread of an earlier bind no longer writes its text. */
        var bind: Any? = null
    }

    fun setDatas(datas: ArrayList<String>, res: String) {
        // Nothing is notified here, so the caller must refresh the adapter after swapping the
        // data.
        this.dataset = datas
        this.method = res
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view.
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_ai_chat, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val text: String = dataset[position]
        // A fresh object on every bind acts as an identity token. A typing thread started for an
        // earlier bind of this holder compares its own token and stops writing text once the
        // holder has been reused.
        val bind = Any()
        viewHolder.bind = bind

        if(position % 2 == 0) {
            viewHolder.chatCard?.setCardBackgroundColor(ContextCompat.getColor(con, R.color.white))
            viewHolder.chat?.setTextColor(ContextCompat.getColor(con, R.color.black))
            // Only the final row is animated, and only when its index is even. For example, with 5
            // items, index 4 types out, while with 4 items the last row, index 3, is odd and never
            // reaches this branch.
            if(position == dataset.size - 1 && method == "send") {
                val strBuild = StringBuilder()
                // Reveals the latest reply one character at a time
                Thread {
                    for (char in text) {
                        strBuild.append(char)
                        // At 25 ms per character, a 40-character reply takes about one second to
                        // appear. An empty reply runs no iterations, so the view keeps its old
                        // text and the listener is never called.
                        Thread.sleep(25)
                        ThreadUtils.runOnUiThread {
                            // The listener calls below still happen even when the holder has been
                            // rebound and the text write is skipped.
                            if (viewHolder.bind === bind) viewHolder.chat?.text = strBuild.toString()
                            try {
                                listener(text, true)
                            } catch (exe: Exception) {
                                exe.printStackTrace()
                            }
                            if (strBuild.length == text.length) {
                                listener(text, false)
                            }
                        }
                    }
                }.start()

            } else {
                viewHolder.chat?.text = text
            }
        } else {
            viewHolder.chatCard?.setCardBackgroundColor(ContextCompat.getColor(con, R.color.chat_blue_bg))
            viewHolder.chat?.setTextColor(ContextCompat.getColor(con, R.color.white))
            viewHolder.chat?.text = text
            if (method == "error") {
                listener(dataset[position], false)
            }
        }
    }

    override fun getItemCount(): Int { return dataset.size }
}
