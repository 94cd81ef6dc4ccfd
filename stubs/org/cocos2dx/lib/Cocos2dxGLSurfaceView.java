// Plain stand-in for cocos2d-x's Java side (engine): Cocos2dxGLSurfaceView, the game view. No
// renderer is set, so no GL thread is started.
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.Log;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
		Log.d("cocos2d-x", "Cocos2dxGLSurfaceView");
	}
}
