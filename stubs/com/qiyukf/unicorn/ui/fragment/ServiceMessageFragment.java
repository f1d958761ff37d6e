// Stand-in for the Qiyu (NetEase) customer-service SDK: the service chat page. The Qiyu service cannot be
// reached from this build, so the page shows whom the consultation is for (title, where it came from, the
// service group and the user the app handed over) and that no agent is online; nothing is sent.
package com.qiyukf.unicorn.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class ServiceMessageFragment extends Fragment {
    public static final String MESSAGE = "客服暂时不在线，请稍后再试";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        TextView page = new TextView(inflater.getContext());
        page.setGravity(Gravity.CENTER);
        page.setPadding(48, 48, 48, 48);
        page.setText(args.getString("title", "") + "\n" + args.getString("source", "")
                + "（客服组 " + args.getLong("group") + "，用户 " + args.getString("user", "") + "）\n\n" + MESSAGE);
        return page;
    }
}
