/*
 * Foreground service that follows call state and drives the floating call display. onCreate
 * attaches the shared FloatingCallShowManager with this service as its
 * FloatingCallShow.CallListener, fetches the telephony and telecom managers, and registers two
 * sources of call-state events: a listener that depends on the API level, and a phone-state
 * broadcast receiver. Both sources feed handleCallState, which shows the overlay on ringing and
 * dismisses it on off-hook or idle. onAnswer and onDecline use telecom APIs when the API level and
 * permissions allow, and otherwise fall back to a headset-hook key event sent to the telecom media
 * session. onDestroy undoes each registration.
 */
package com.elvivan.module.function.service

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.os.Build
import android.os.IBinder
import android.os.SystemClock
import android.telecom.TelecomManager
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import android.view.InputDevice
import android.view.KeyEvent

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.function.widget.call.FloatingCallShow
import com.elvivan.module.function.widget.call.FloatingCallShowManager
import com.elvivan.module.res.R

import permission.PermissionChecker

import callshow.CallerNameResolver
import callshow.GoodsUseAgreement

import me.charity.core.ext.getStringRes

class PhoneListenerService : Service(), FloatingCallShow.CallListener {

    /**
     * Assigned only on API 31+ when isPhoneStateAgreed is true, which is why onDestroy checks
     * isInitialized before unregistering it.
     */
    private lateinit var callStateListenerApi31: CallStateApi31Listener
    /**
     * Assigned only below API 31, and onDestroy reads it only on that same branch.
     */
    private lateinit var phoneStateListener: PhoneStateListener
    private lateinit var telephonyManager: TelephonyManager
    private lateinit var telecomManager: TelecomManager
    /**
     * Holds the shared manager instance after this service has been attached to it as both context
     * and call listener.
     */
    private lateinit var floatingCallShowManager: FloatingCallShowManager

    /**
     * On API 28+ with ANSWER_PHONE_CALLS granted, the call is ended through TelecomManager.
     * Otherwise a long-press headset-hook event is sent and the reflection route is tried as well.
     */
    @SuppressLint("PrivateApi", "MissingPermission")
    override fun onDecline() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && PermissionChecker.hasPermission(this@PhoneListenerService, Manifest.permission.ANSWER_PHONE_CALLS)) {
            telecomManager.endCall()
        } else {
            sendHeadsetMediaButton(false)
            // endCallViaReflection catches its own exceptions, so this outer catch only covers
            // anything thrown outside that inner try.
            try {
                endCallViaReflection(this)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Looks up getITelephony on the runtime TelephonyManager class, makes it accessible and
     * invokes it, then repeats the same steps for endCall on the returned object. A missing
     * method, a null interface (the !! throws) or a denied access all end in the catch and are
     * only printed.
     */
    private fun endCallViaReflection(context: Context) {
        try {
            // Get the boring old TelephonyManager
            val telephonyManager = context.getSystemService(TELEPHONY_SERVICE) as TelephonyManager

            // Get the getITelephony() method
            val classTelephony = Class.forName(telephonyManager.javaClass.name)
            val methodGetITelephony = classTelephony.getDeclaredMethod("getITelephony")

            // Ignore that the method is supposed to be private
            methodGetITelephony.isAccessible = true

            // Invoke getITelephony() to get the ITelephony interface
            val telephonyInterface = methodGetITelephony.invoke(telephonyManager)

            // Get the endCall method from ITelephony
            val telephonyInterfaceClass =
                Class.forName(telephonyInterface!!.javaClass.name)
            val methodEndCall = telephonyInterfaceClass.getDeclaredMethod("endCall")

            // Invoke endCall()
            methodEndCall.isAccessible = true
            methodEndCall.invoke(telephonyInterface)
        } catch (ex: java.lang.Exception) { // Many things can go wrong with reflection calls
            ex.printStackTrace()
        }
    }

    /**
     * On API 26+ a high-importance channel is created whose id is the app name string. The builder
     * uses that same string as its channel id, so the two must stay equal for the notification to
     * post. Re-creating an existing channel on each start is allowed by NotificationManager.
     */
    private fun buildForegroundNotification(): Notification {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val appName = getStringRes(R.string.build_app_name)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = appName + "来电秀"
            val channel = NotificationChannel(appName, name, NotificationManager.IMPORTANCE_HIGH)
            channel.description = "$appName"+"来电秀"
            notificationManager.createNotificationChannel(channel)
        }
        // 创建通知
        val builder = NotificationCompat.Builder(this, appName)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(appName)
            .setContentText("${appName}正在守护来电秀")
            .setWhen(System.currentTimeMillis())
            .setDefaults(NotificationCompat.DEFAULT_ALL)
        return builder.build()
    }

    /**
     * With READ_PHONE_STATE granted, the system in-call screen is brought up first, with the
     * dialpad hidden. The call is then accepted through TelecomManager on API 26+ when
     * ANSWER_PHONE_CALLS is granted, or else through a headset-hook press.
     */
    @SuppressLint("MissingPermission")
    override fun onAnswer() {
        val readPhoneState = PermissionChecker.hasPermission(this@PhoneListenerService, Manifest.permission.READ_PHONE_STATE)
        if (readPhoneState) {
            telecomManager.showInCallScreen(false)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && PermissionChecker.hasPermission(this@PhoneListenerService, Manifest.permission.ANSWER_PHONE_CALLS)) {
            telecomManager.acceptRingingCall()
        } else {
            sendHeadsetMediaButton(true)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The manager and telephonyManager must be set before registerCallStateListener runs,
        // because the listener uses telephonyManager and handleCallState uses the manager.
        floatingCallShowManager = FloatingCallShowManager.instance.apply {
            attach(this@PhoneListenerService, this@PhoneListenerService)
        }
        telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        telecomManager = getSystemService(Context.TELECOM_SERVICE) as TelecomManager
        registerCallStateListener()

        // 注册广播接收器
        val phoneStateChanged = IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        // The receiver runs alongside the listener, so a single ring may reach handleCallState
        // twice, once from each source.
        registerReceiver(phoneStateReceiver, phoneStateChanged)

    }

    /**
     * Property initializers run at construction, so this receiver already exists when onCreate
     * registers it, even though it is declared later.
     */
    private val phoneStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The value 1 equals TelephonyManager.CALL_STATE_RINGING, so the RINGING branch leaves
            // the state as it is.
            var state = 1
            LogUtils.e("接收到来电广播！！！")
            if (TelephonyManager.ACTION_PHONE_STATE_CHANGED != intent.action) {
                return
            }
            val phoneState = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
            // The number extra may be absent, in which case null is passed on.
            val incomingNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)
            // Any unknown or missing state maps to idle. For example, a null EXTRA_STATE falls to
            // else, gives CALL_STATE_IDLE and leads to a dismiss.
            when (phoneState) {
                TelephonyManager.EXTRA_STATE_IDLE -> state = TelephonyManager.CALL_STATE_IDLE
                TelephonyManager.EXTRA_STATE_OFFHOOK -> state = TelephonyManager.CALL_STATE_OFFHOOK
                TelephonyManager.EXTRA_STATE_RINGING -> {}
                else -> state = TelephonyManager.CALL_STATE_IDLE
            }
            handleCallState(state, incomingNumber)
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Below API 31 phoneStateListener is always assigned by onCreate. stopForeground(true) also
     * removes the foreground notification.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The callback is only registered when the phone state check passed
            if (::callStateListenerApi31.isInitialized) {
                telephonyManager.unregisterTelephonyCallback(callStateListenerApi31)
            }
        } else {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
        }
        unregisterReceiver(phoneStateReceiver)
        stopForeground(true)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogUtils.e("来电秀服务已启动！！！")
        // Called on every start command with the same id 1, so repeated starts update one
        // notification rather than adding more.
        startForeground(1, buildForegroundNotification())
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * getActiveSessions requires NotificationUseService to be enabled as a notification listener.
     * Without that it throws, and the catch only logs. Only the first session owned by the telecom
     * package gets a key down followed by a key up; if no session matches, nothing is sent.
     */
    private fun sendHeadsetMediaButton(answer: Boolean) {
        val m = getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager
        try {
            val sessions: List<MediaController> = m.getActiveSessions(ComponentName(this@PhoneListenerService, NotificationUseService::class.java))
            for (controller in sessions) {
                if ("com.android.server.telecom" == controller.packageName) {
                    if (answer) {
                        controller.dispatchMediaButtonEvent(KeyEvent(KeyEvent.ACTION_DOWN, 79 /*KEYCODE_HEADSETHOOK*/))
                    } else {
                        // Send With Wired Headset
                        val eventTime = SystemClock.uptimeMillis()
                        // Repeat count 1 and FLAG_LONG_PRESS set this decline press apart from the
                        // plain press used to answer.
                        controller.dispatchMediaButtonEvent(KeyEvent(eventTime, eventTime, KeyEvent.ACTION_DOWN, 79 /*KEYCODE_HEADSETHOOK*/, 1, 0, -1, 0, KeyEvent.FLAG_LONG_PRESS, InputDevice.SOURCE_KEYBOARD))
                    }
                    // Send Key Release Event
                    controller.dispatchMediaButtonEvent(KeyEvent(KeyEvent.ACTION_UP, 79 /*KEYCODE_HEADSETHOOK*/))
                    LogUtils.d("$this headset sent to tel")
                    break
                }
            }
        } catch (e: Exception) {
            LogUtils.d("$this Permission error, Access to notification not granted to the app.")
        }
    }

    /**
     * When ringing, the caller name and number are passed on only if GoodsUseAgreement.isAgreed is
     * true, but showCall runs either way. Off-hook and idle both dismiss, and any other value is
     * ignored. For example, the receiver maps EXTRA_STATE_OFFHOOK to CALL_STATE_OFFHOOK, which
     * dismisses the overlay.
     */
    private fun handleCallState(state: Int, incomingNumber: String?) {
        when (state) {
            TelephonyManager.CALL_STATE_RINGING -> {
                if (GoodsUseAgreement.isAgreed(this)) {
                    floatingCallShowManager.onIncomingCall(CallerNameResolver.resolve(this, incomingNumber), incomingNumber)
                }
                floatingCallShowManager.showCall()
            }
            TelephonyManager.CALL_STATE_OFFHOOK, TelephonyManager.CALL_STATE_IDLE -> floatingCallShowManager.dismiss()
        }
    }

    private fun registerCallStateListener() {
        // For Android 12 and higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // If isPhoneStateAgreed is false on API 31+, no callback is registered and only the
            // broadcast receiver reports call state.
            if (GoodsUseAgreement.isPhoneStateAgreed(this)) {
                callStateListenerApi31 = CallStateApi31Listener()
                telephonyManager.registerTelephonyCallback(this.mainExecutor, callStateListenerApi31)
            }
        } else {
            phoneStateListener = LegacyCallStateListener()
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
        }
    }

    /**
     * TelephonyCallback gives no number, so null is passed and ringing is resolved without one.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    inner class CallStateApi31Listener : TelephonyCallback(), TelephonyCallback.CallStateListener {
        override fun onCallStateChanged(state: Int) {
            LogUtils.e("监听到来电广播！！！")
            handleCallState(state, null)
        }
    }

    /**
     * Used below API 31, where the system supplies the incoming number, and that number is passed
     * through to handleCallState.
     */
    inner class LegacyCallStateListener : PhoneStateListener() {
        @Deprecated("Deprecated in Java")
        override fun onCallStateChanged(state: Int, incomingNumber: String) {
            super.onCallStateChanged(state, incomingNumber)
            LogUtils.e("监听到来电广播！！！")
            handleCallState(state, incomingNumber)
        }
    }
}
