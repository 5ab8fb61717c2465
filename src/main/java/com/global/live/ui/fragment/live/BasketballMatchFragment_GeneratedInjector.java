/*
 * Declares the one injection method the fragment component implements, so a
 * BasketballMatchFragment can have its fields filled when it first attaches.
 */
package com.global.live.ui.fragment.live;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BasketballMatchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BasketballMatchFragment_GeneratedInjector {
  void injectBasketballMatchFragment(BasketballMatchFragment basketballMatchFragment);
}
