/*
 * Shows the compared hair styles in a two-column grid backed by the injected adapter, which is
 * filled from the intent's list. The manage button toggles the adapter's delete mode. A delete tap
 * removes that row, and when none are left the screen closes. The export button draws every
 * decodable result picture into one white canvas, two square cells to a row, and saves it to the
 * album. The finish override puts the adapter's current data into the result, so any path that
 * calls finish returns the list with its removals.
 */
package com.elvivan.module.norvivio.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.elvivan.module.common.util.BitmapSaver
import com.elvivan.module.norvivio.R
import com.elvivan.module.norvivio.adapter.HairStyleComparisonAdapter
import com.elvivan.module.norvivio.bean.HairStyleBean
import com.elvivan.module.norvivio.databinding.ActivityHairStyleComparisonBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import toast.ToastUtils

/**
 * The styles the edit screen added to the comparison ("hairStyleBeanList"), side by side in two
 * columns. Manage shows a remove button on each; save puts all made pictures into one picture in
 * the album. Going back hands the list as it now is to the edit screen ("hairStyleBeanList").
 */
@AndroidEntryPoint
class HairStyleComparisonActivity : Hilt_HairStyleComparisonActivity<ActivityHairStyleComparisonBinding>() {

    /**
     * Shared by the grid, the delete handler, the export and finish, so all of them see the same
     * current list.
     */
    @Inject
    lateinit var comparisonAdapter: HairStyleComparisonAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.setOnTitleBarListener(this)
        binding.titleBar.setTitle("发型对比")
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val list = intent.getSerializableExtra("hairStyleBeanList") as? List<HairStyleBean>
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = comparisonAdapter.apply {
            setList(list?.toMutableList())
            // The adapter registers only hair_style_del as a child click, so this runs only for
            // delete taps. Emptying the list closes the screen, and finish then returns an empty
            // list.
            setOnItemChildClickListener { _, _, position ->
                removeAt(position)
                if (data.isEmpty()) finish()
            }
        }
        setClickListeners(binding.manageImage, binding.exportImage)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.manage_image -> {
                // The adapter's isManaging setter redraws every row, so the delete buttons appear
                // or disappear at once.
                comparisonAdapter.isManaging = !comparisonAdapter.isManaging
                binding.manageImage.text = if (comparisonAdapter.isManaging) "完成" else "管理"
            }
            R.id.export_image -> ToastUtils.show(if (saveComparison()) "已保存到系统相册" else "保存失败")
        }
    }

    /** All made pictures in one picture, two to a row, saved to the album. */
    private fun saveComparison(): Boolean {
        // Uses the made picture when there is one, and otherwise the original photo. Files that
        // fail to decode are dropped, so they take no cell.
        val pictures = comparisonAdapter.data.mapNotNull { BitmapFactory.decodeFile(it.userNorviVioDesPath ?: it.userPictureDesPath) }
        if (pictures.isEmpty()) return false
        // Every cell is a square as large as the biggest side of any picture. For pictures of
        // 800x600 and 600x1000 the cell is 1000.
        val cell = pictures.maxOf { maxOf(it.width, it.height) }
        // The row count rounds up, so three pictures give two rows.
        val rows = (pictures.size + 1) / 2
        // A single picture gives one column. For the two pictures above, the canvas is 2000 by
        // 1000.
        val merged = Bitmap.createBitmap(cell * minOf(2, pictures.size), cell * rows, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(merged)
        // The white fill also shows in the empty right cell of the last row when the count is odd.
        canvas.drawColor(Color.WHITE)
        pictures.forEachIndexed { index, picture ->
            val left = (index % 2) * cell
            val top = (index / 2) * cell
            // Scaling fits the longer side to the cell and centres the picture. The 800x600
            // picture scales by 1.25 to 1000x750 at y 125. The 600x1000 picture keeps its size and
            // is drawn at x 1200.
            val scale = cell.toFloat() / maxOf(picture.width, picture.height)
            val w = (picture.width * scale).toInt()
            val h = (picture.height * scale).toInt()
            val x = left + (cell - w) / 2
            val y = top + (cell - h) / 2
            canvas.drawBitmap(picture, null, Rect(x, y, x + w, y + h), null)
        }
        return BitmapSaver.saveToAlbum(this, merged)
    }

    override fun finish() {
        // Copies the data into an ArrayList, which is Serializable and so can go into the intent
        // extra.
        setResult(Activity.RESULT_OK, Intent().putExtra("hairStyleBeanList", ArrayList(comparisonAdapter.data)))
        super.finish()
    }
}
