/*
 * Shows recommendation beans as icon-and-name rows. A clicked item is reported by setting it on a
 * LiveData that the owner supplies through setSelectedLiveData.
 */
package com.quanelia.server.ctsaide.function.result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import app.databinding.FrameItemBaseBinding
import recycler.BaseAdapter
import recycler.OnItemClickListener

class OptResultAdapter : BaseAdapter<ResultRecommendBean, FrameItemBaseBinding>() {

    /**
     * Stays null until setSelectedLiveData is called, so the safe call in the click listener drops
     * any clicks made before then.
     */
    private var selectedLiveData: MutableLiveData<ResultRecommendBean>? = null

    init {
        setListener(object : OnItemClickListener<ResultRecommendBean> {
            override fun onItemClick(position: Int, item: ResultRecommendBean) {
                selectedLiveData?.value = item
            }
        })
    }

    override fun bindItem(item: ResultRecommendBean, binding: FrameItemBaseBinding) {
        binding.icon.setImageResource(item.imgResId)
        binding.nameText.setText(item.name)
    }

    override fun createBinding(group: ViewGroup): FrameItemBaseBinding {
        // The item is inflated without a parent, so its root is not attached to the list here.
        return FrameItemBaseBinding.inflate(LayoutInflater.from(group.context))
    }

    fun setSelectedLiveData(selectedLiveData: MutableLiveData<ResultRecommendBean>) {
        this.selectedLiveData = selectedLiveData
    }
}
