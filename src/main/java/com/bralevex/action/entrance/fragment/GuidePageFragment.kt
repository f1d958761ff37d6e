/*
 * Shows one guide page as either a still image or a muted, looping video, chosen by the type on
 * the bean the router injects. initVideo sets up the player and its source. The start and resume
 * hooks play the video and onDestroyView pauses it, each only for type 1. A null bean or any other
 * type sets no media and plays nothing.
 */
package com.bralevex.action.entrance.fragment

import com.bralevex.action.databinding.FragmentGuidePageBinding
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.function.bean.GuidePageBean
import com.therouter.router.Autowired
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GuidePageFragment : BaseDbFragment<FragmentGuidePageBinding>() {

    @Autowired(name = "guidePageBean")
    @JvmField
    var mGuidePageBean: GuidePageBean? = null

    override fun onFragmentResume() {
        if (mGuidePageBean?.type == 1) {
            binding.video.play()
        }
    }

    override fun onFragmentStart() {
        if (mGuidePageBean?.type == 1) {
            binding.video.play()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (mGuidePageBean?.type == 1) {
            binding.video.pause()
        }
    }

    override fun initVideo() {
        binding.video.run {
            // A new player is built for each view with this fragment's context, and render, mute
            // and loop are set before the source.
            setTXVodPlayer(TxVodPlayer(requireContext()))
            setRenderMode(true)
            setMute(true)
            setLoop(true)
            // Type 2 shows a still image, type 1 plays the file as a video.
            mGuidePageBean?.apply {
                if (type == 2) {
                    setThumb(file)
                }
                if (type == 1) {
                    setSource(file, false)
                }
            }
        }
    }
}
