/**
 * The app's screens draw with real graphics: the blur view behind the main tabs renders the window into a bitmap on
 * every frame, which the legacy canvas turns into an ever-growing description.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
package com.syvatra;

import org.robolectric.annotation.GraphicsMode;
