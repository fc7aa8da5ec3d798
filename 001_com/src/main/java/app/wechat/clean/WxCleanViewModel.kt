/*
 * Holds the state of the clean screen as LiveData: the category list, the total and selected
 * sizes, status messages and flags for cleaning and finished. getItems builds the four fixed
 * categories on first use. scan then asks WxCleanManager to scan, measures each item from the
 * manager's file lists and publishes the totals. toggleItem keeps each item's checked flag, the
 * manager's selection and selectedSize in step. clean forwards progress the same way scan does and
 * passes the result callback straight through.
 */
package app.wechat.clean

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.PhoneLighteningViewModel
import com.torsavio.library.common.utils.ResultCallback
import com.torsavio.library.function.clean.WxCleanManager
import progress.CleanProgressListener

class WxCleanViewModel : PhoneLighteningViewModel() {
    private val summary = MutableLiveData<String>()
    private val finished = MutableLiveData<Boolean>()
    private val cleaning = MutableLiveData<Boolean>()
    private val items = MutableLiveData<MutableList<WxCleanItemBean>>()
    private val totalSize = MutableLiveData<Long>()
    private val selectedSize = MutableLiveData<Long>()
    private val message = MutableLiveData<String>()

    /**
     * Does nothing until a non-empty list is loaded. Otherwise it flips the flag and shifts
     * selectedSize by the item's size. For example, 300 selected with a checked item of 100 gives
     * 200. If selectedSize has no value yet, null is posted. The return value is the item's index,
     * 0 when there is no list, or -1 when the item is not in it.
     */
    fun toggleItem(itemBean: WxCleanItemBean): Int {
        if (items.value != null && items.value!!.isNotEmpty()) {
            val origin = itemBean.isChecked
            itemBean.isChecked = !origin
            WxCleanManager.getInstance().setChecked(itemBean.type, itemBean.isChecked)
            val selected = selectedSize.value
            selectedSize.postValue(selected?.plus(if (origin) -itemBean.selectedSize else itemBean.selectedSize))
        }
        return items.value?.indexOf(itemBean) ?: 0
    }

    fun getItems(): LiveData<MutableList<WxCleanItemBean>> {
        // Loads lazily, so the categories are built only the first time a caller asks for them.
        if (items.value == null) {
            loadItems()
        }
        return items
    }

    fun loadItems() {
        // Item types: 257 junk files, 263 emoticon cache, 259 moments cache, 258 mini program cache
        val items = ArrayList<WxCleanItemBean>()
        items.add(WxCleanItemBean(257, "垃圾文件"))
        items.add(WxCleanItemBean(263, "表情图片缓存"))
        items.add(WxCleanItemBean(259, "朋友圈缓存"))
        items.add(WxCleanItemBean(258, "小程序缓存"))
        // This uses setValue rather than postValue, so the list is available at once to the
        // getItems call that triggered the load. As a result, it must run on the main thread.
        this.items.value = items
    }

    fun scan() {
        WxCleanManager.getInstance().scan(object : ResultCallback<Boolean> {
            // The scan result is not checked. Items are measured whether the result is true or
            // false.
            override fun onResult(result: Boolean) {
                val origins = items.value
                if (origins != null) {
                    for (item in origins) {
                        measureItem(item)
                    }
                    updateItems(origins)
                }
            }
        }, object : CleanProgressListener {
            override fun onMessage(info: String?) {
                if (info != null) {
                    message.postValue(info)
                }
            }

            // While the scan runs, totalSize follows the progress size. updateItems replaces it
            // with the summed item sizes when the scan completes.
            override fun onProgress(i: Int, size: Long) {
                totalSize.postValue(size)
            }
        })
    }

    /**
     * Both totals are set to the sum of selectedSize. This matches the overall size only when
     * every item is checked, which measureItem guarantees after a scan. The same list instance is
     * posted again, so observers receive the mutated items.
     */
    fun updateItems(origins: MutableList<WxCleanItemBean>) {
        var total: Long = 0
        for (item in origins) {
            total += item.selectedSize
        }
        totalSize.postValue(total)
        items.postValue(origins)
        selectedSize.postValue(total)
    }

    /**
     * Totals the fileSize of every file the manager holds for this type. Each measured item is
     * re-checked, even if the user had cleared it before.
     */
    fun measureItem(item: WxCleanItemBean) {
        val dataList = WxCleanManager.getInstance().getFiles(item.type)
        var size: Long = 0
        if (dataList.isNotEmpty()) {
            var total: Long = 0
            for (data in dataList) {
                total += data.fileSize()
            }
            size = total
        }

        item.isChecked = true
        item.size = size
        item.selectedSize = size
        // State 2 when something was found, 3 otherwise
        item.state = if (size > 0) 2 else 3
    }

    fun clean(callback: ResultCallback<Boolean>){
        WxCleanManager.getInstance().clean(object : CleanProgressListener {
            override fun onMessage(info: String?) {
                if(info != null){
                    message.postValue(info)
                }
            }

            // During cleaning, progress overwrites totalSize, just as it does during scan.
            override fun onProgress(i: Int, size: Long) {
                totalSize.postValue(size)
            }
        },callback)
    }

    fun getCleaning(): LiveData<Boolean> {
        return cleaning
    }

    fun getSummary(): LiveData<String> {
        return summary
    }

    fun getSelectedSize(): LiveData<Long> {
        return selectedSize
    }

    fun getTotalSize(): LiveData<Long> {
        return totalSize
    }

    fun startCleaning() {
        cleaning.postValue(true)
    }

    fun finish() {
        finished.postValue(true)
    }

    fun isAccessibilityEnabled(): Boolean = AccessibilityHelper.isEnabled()

    fun getFinished(): LiveData<Boolean> {
        return finished
    }

    fun setSummary(text: String) {
        summary.postValue(text)
    }

    fun requestAccessibility() {
        AccessibilityHelper.request()
    }
}
