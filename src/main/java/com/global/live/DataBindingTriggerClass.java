/*
 * An empty class that exists only to carry the BindingBuildInfo annotation.
 */
package com.global.live;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
