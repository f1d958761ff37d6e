// Stand-in for the Qiyu (NetEase) customer-service SDK: the chat fragment type. The stand-in Unicorn never
// creates one, since the Qiyu service cannot be reached from this build.
package com.qiyukf.unicorn.ui.fragment;

import androidx.fragment.app.Fragment;

public class ServiceMessageFragment extends Fragment {
}
