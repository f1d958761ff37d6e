package com.elvivan.module.common.adapter

import com.elvivan.module.common.R
import javax.inject.Inject

/** The VIP centre's packages in the three-package style; selection as in [TwoMemberPackageStyleAdapter]. */
class ThreeMemberPackageStyleAdapter @Inject constructor() :
    TwoMemberPackageStyleAdapter(R.layout.item_three_member_package_style)
