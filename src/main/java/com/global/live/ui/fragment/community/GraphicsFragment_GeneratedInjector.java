/*
 * Hilt entry point in the fragment component that injects a GraphicsFragment;
 * Hilt_GraphicsFragment casts its component to this type to call it.
 */
package com.global.live.ui.fragment.community;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = GraphicsFragment.class)
public interface GraphicsFragment_GeneratedInjector {
    void injectGraphicsFragment(GraphicsFragment graphicsFragment);
}
