package contract

import com.elvivan.module.challenge.bean.ChallengeCheckInInfoBean
import com.elvivan.module.common.bean.ChallengePageInfoBean
import mvp.ActivityViewContract

/** The daily check-in of the challenge: the user's check-in days, the page info, checking in today. */
interface ChallengeCheckInContract {
    interface View : ActivityViewContract {
        fun showChallengeCheckInInfo(challengeCheckInInfoBean: ChallengeCheckInInfoBean)

        fun showChallengePageInfo(challengePageInfoBean: ChallengePageInfoBean)
    }

    interface Presenter {
        fun loadCheckInInfo()

        fun loadChallengePageInfo()

        fun checkIn()
    }
}
