/*
 * Guards annotated methods of fragments and activities: the call proceeds only while the owning
 * activity exists and is neither finishing nor destroyed.
 */
package aspect

import android.app.Activity
import androidx.fragment.app.Fragment
import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.flyjingfish.android_aop_annotation.base.BasePointCut
import me.charity.core.aop.CheckActivityAlive

/** The cut for [CheckActivityAlive]: the call goes on only while its screen's activity is alive. */
class CheckActivityAliveCut : BasePointCut<CheckActivityAlive> {

    override fun invoke(joinPoint: ProceedJoinPoint, anno: CheckActivityAlive): Any? {
        val target = joinPoint.target
        val activity = if (target is Fragment) target.activity else target as? Activity
        // Targets that are neither a Fragment nor an Activity always proceed; a detached fragment
        // has a null activity, so its call is skipped.
        if ((target is Fragment || target is Activity) && (activity == null || activity.isFinishing || activity.isDestroyed)) {
            // A skipped call never runs, and its caller gets null instead of a result.
            return null
        }
        return joinPoint.proceed()
    }
}
