// Stand-in for the Cocos2d-x engine's Java activity (the engine itself is not rebuilt): it only
// puts the view that the game makes in onCreateView() on screen.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Cocos2d-x wraps this view in a layout and sets its renderer; this stub does neither.
		setContentView(onCreateView());
	}

	public abstract Cocos2dxGLSurfaceView onCreateView();
}
