/*
 * A screen that shows the group list. launch starts it from any Context. onCreate sets up the
 * title bar and then places a new GroupListFragment into the container view.
 */
package com.base.chat.feature.home.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import co.chat.app.R;

import com.base.chat.widget.titlebar.HomeTitleBar;

import base.BaseActivity;

import grouplist.GroupListFragment;

public class GroupActivity extends BaseActivity {

    public HomeTitleBar titleBar;

    public static void launch(Context context) {
        Intent intent = new Intent(context, GroupActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group);

        // The title bar is looked up after setContentView, because findViewById can only find
        // views once the layout is inflated.
        titleBar = findViewById(R.id.groupListTitle);

        titleBar.setTitle("群组");
        titleBar.showBackButton();
        titleBar.hideRightButton();


        // replace removes any fragment already in fl_container before the new list fragment is
        // added, and commit schedules the change instead of running it at once.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        GroupListFragment groupListFragment = new GroupListFragment();
       
        transaction.replace(R.id.fl_container, groupListFragment);
        transaction.commit();
    }
}
