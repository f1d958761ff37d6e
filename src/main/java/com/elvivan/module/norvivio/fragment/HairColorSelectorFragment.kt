/*
 * Shows the colour options for one chosen hair style in a four-column grid and passes the user's
 * pick to NorviVioEditActivity. The style arrives in mHairStyleBean, either before initView or
 * later through updateHairStyle, and both paths ask the presenter for the colour list that
 * showColorList receives. A tap on the prepended first entry goes to the activity directly. A tap
 * on a loaded colour goes to presenter.applyHairStyle and is completed in showHairStyle once a
 * material path is known.
 */
package com.elvivan.module.norvivio.fragment

import toast.ToastUtils

import com.elvivan.module.norvivio.R
import com.elvivan.module.norvivio.activity.NorviVioEditActivity
import com.elvivan.module.norvivio.adapter.HairColorSelectorAdapter
import com.elvivan.module.norvivio.bean.HairStyleBean
import com.elvivan.module.norvivio.databinding.FragmentHairColorSelectorBinding

import androidx.recyclerview.widget.GridLayoutManager

import contract.HairStyleChooseContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import app.norvivio.presenter.HairStyleChoosePresenter

@AndroidEntryPoint
class HairColorSelectorFragment :
    Hilt_HairColorSelectorFragment<FragmentHairColorSelectorBinding, HairStyleChooseContract.View, HairStyleChoosePresenter>(),
    HairStyleChooseContract.View {

    private var norviVioEditActivity: NorviVioEditActivity? = null

    @Inject
    lateinit var mHairColorSelectorAdapter: HairColorSelectorAdapter

    @JvmField
    var mHairStyleBean: HairStyleBean? = null

    fun updateHairStyle(hairStyleBean: HairStyleBean) {
        mHairStyleBean = hairStyleBean
        presenter.loadColorList(hairStyleBean.id)
    }

    override fun initView() {
        super.initView()

        // Throws ClassCastException if the fragment is hosted by any other activity.
        norviVioEditActivity = requireActivity() as NorviVioEditActivity

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 4)
            mHairColorSelectorAdapter.setOnItemClickListener { _, _, position ->
                if (mHairColorSelectorAdapter.getItem(position).isChecked) return@setOnItemClickListener
                // In this code, type 3 is set only on the entry that showColorList prepends. That
                // entry already copies the style's material path, so it skips the presenter round
                // trip.
                if (mHairColorSelectorAdapter.getItem(position).hairStyleType == 3) {
                    norviVioEditActivity?.onHairStyleSelected(
                        mHairColorSelectorAdapter.getItem(position)
                    )
                    mHairColorSelectorAdapter.notifyChecked(position)
                } else {
                    presenter.applyHairStyle(
                        mHairColorSelectorAdapter.getItem(position),
                        position
                    )
                }
            }
            adapter = mHairColorSelectorAdapter
            addItemDecoration(GridSpaceItemDecoration(requireContext(), com.elvivan.module.screenmatch.R.dimen.dp_15))
        }

        // Skipped when no style is set yet or its id is zero or negative; in that case
        // updateHairStyle loads the list later.
        if (mHairStyleBean != null && mHairStyleBean!!.id > 0) {
            presenter.loadColorList(mHairStyleBean!!.id)
        }
        binding.refreshLayout.setNoMoreData(true)
    }

    override fun showColorList(hairColorList: List<HairStyleBean>) {
        // Inserting the extra entry at index 0 shifts the loaded colours by one. A list of three
        // ends as four items, with the checked original at position 0 and the colours at 1 to 3,
        // and those are the positions later passed to applyHairStyle.
        mHairColorSelectorAdapter.setList(hairColorList).apply {
            binding.refreshLayout.setNoMoreData(true)

            // Every loaded colour becomes type 4 and carries the user's picture path, so a tap
            // routes it through applyHairStyle. mHairStyleBean must be non-null here, or the !!
            // throws.
            repeat(mHairColorSelectorAdapter.data.size) { index ->
                mHairColorSelectorAdapter.data[index].hairStyleType = 4
                mHairColorSelectorAdapter.data[index].userPictureDesPath =
                    mHairStyleBean!!.userPictureDesPath
            }

            // Prepend the "original hair colour" entry, checked by default
            mHairColorSelectorAdapter.addData(
                0,
                HairStyleBean(
                    -2,
                    "原发色",
                    R.mipmap.ic_original_hair_color,
                    cheek_right_x = mHairStyleBean!!.cheek_right_x,
                    cheek_right_y = mHairStyleBean!!.cheek_right_y,
                    cheek_left_x = mHairStyleBean!!.cheek_left_x,
                    cheek_left_y = mHairStyleBean!!.cheek_left_y,
                    forehead_center_x = mHairStyleBean!!.forehead_center_x,
                    forehead_center_y = mHairStyleBean!!.forehead_center_y,
                    roll = mHairStyleBean!!.roll,
                    yaw = mHairStyleBean!!.yaw,
                    pitch = mHairStyleBean!!.pitch,
                    x = mHairStyleBean!!.x,
                    y = mHairStyleBean!!.y,
                    isChecked = true,
                    hairStyleType = 3,
                    userPictureDesPath = mHairStyleBean!!.userPictureDesPath,
                    hairMaterialDesPath = mHairStyleBean!!.hairMaterialDesPath
                )
            )
        }
    }

    override fun showHairStyle(
        materialDesPath: String?,
        hairStyleBean: HairStyleBean,
        position: Int
    ) {
        // A missing material path only shows a toast and leaves both the checked entry and the
        // activity unchanged.
        if (materialDesPath.isNullOrEmpty()) {
            ToastUtils.show("发型素材获取失败，请稍后再试")
            return
        }

        hairStyleBean.hairMaterialDesPath = materialDesPath
        norviVioEditActivity?.onHairStyleSelected(hairStyleBean)
        // The entry is checked only after the activity has the bean, using the position that was
        // handed to applyHairStyle.
        mHairColorSelectorAdapter.notifyChecked(position)
    }
}
