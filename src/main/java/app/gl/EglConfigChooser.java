/*
 * Picks an EGL frame-buffer config for a GLSurfaceView, trying the attribute lists below from most
 * to least demanding. chooseConfig first calls eglChooseConfig with a null array only to count
 * matches, and falls back to a simpler list when that count is zero. It then fetches that many
 * configs with the same list and returns the first one whose depth and color sizes reach the
 * minimums held in the instance fields. getConfigAttrib reads one attribute of a candidate through
 * the shared value array. redSize, greenSize, blueSize, depthSize, multisample and value must be
 * set before EGL calls chooseConfig.
 */
package app.gl;

import android.opengl.EGL14;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

public final class EglConfigChooser implements GLSurfaceView.EGLConfigChooser {
	/**
	 * Each list is EGL key/value pairs ended by EGL_NONE. All of them ask for at least a
	 * 16-bit depth buffer and the OpenGL ES 2 renderable bit.
	 */
	public static final int[] configPlain = new int[]{
		EGL10.EGL_DEPTH_SIZE,
		16,
		EGL10.EGL_RENDERABLE_TYPE,
		EGL14.EGL_OPENGL_ES2_BIT,
		EGL10.EGL_NONE
	};
	/**
	 * Holds the same pairs as configMultisampleAlt: the base request plus one sample buffer with 2
	 * samples.
	 */
	public static final int[] configMultisample = new int[]{
		EGL10.EGL_DEPTH_SIZE,
		16,
		EGL10.EGL_RENDERABLE_TYPE,
		EGL14.EGL_OPENGL_ES2_BIT,
		EGL10.EGL_SAMPLE_BUFFERS,
		1,
		EGL10.EGL_SAMPLES,
		2,
		EGL10.EGL_NONE
	};
	/**
	 * Uses the raw keys 12512 and 12513, with values 1 and 2, in place of named constants; variant
	 * 0 tries this list first.
	 */
	public static final int[] configMsaa = new int[]{
		EGL10.EGL_DEPTH_SIZE,
		16,
		EGL10.EGL_RENDERABLE_TYPE,
		EGL14.EGL_OPENGL_ES2_BIT,
		12512,
		1,
		12513,
		2,
		EGL10.EGL_NONE
	};
	/**
	 * Holds the same pairs as configPlain; it is the last fallback for every variant other than 0.
	 */
	public static final int[] configBasic = new int[]{
		EGL10.EGL_DEPTH_SIZE,
		16,
		EGL10.EGL_RENDERABLE_TYPE,
		EGL14.EGL_OPENGL_ES2_BIT,
		EGL10.EGL_NONE
	};
	public static final int[] configMultisampleAlt = new int[]{
		EGL10.EGL_DEPTH_SIZE,
		16,
		EGL10.EGL_RENDERABLE_TYPE,
		EGL14.EGL_OPENGL_ES2_BIT,
		EGL10.EGL_SAMPLE_BUFFERS,
		1,
		EGL10.EGL_SAMPLES,
		2,
		EGL10.EGL_NONE
	};
	public static final int[] configMsaaAlt = new int[]{
		EGL10.EGL_DEPTH_SIZE,
		16,
		EGL10.EGL_RENDERABLE_TYPE,
		EGL14.EGL_OPENGL_ES2_BIT,
		12512,
		1,
		12513,
		2,
		EGL10.EGL_NONE
	};
	/**
	 * Fixed at construction: 0 selects the configMsaa, configMultisample and configPlain chain,
	 * and any other value selects the three Alt lists.
	 */
	public final int variant;
	/**
	 * Out-array for eglGetConfigAttrib; each query overwrites element 0, so a result must be read
	 * before the next call.
	 */
	public int[] value;
	/**
	 * Minimum channel sizes a candidate must reach, compared with >=; the default of 0 accepts any
	 * size.
	 */
	public int redSize;
	public int greenSize;
	public int blueSize;
	/**
	 * Boxed, so it stays null after construction until something assigns it.
	 */
	public Boolean multisample;
	/**
	 * Compared with the config's EGL_DEPTH_SIZE; for example, 24 rejects a config reporting 16,
	 * even though every list only asks for at least 16.
	 */
	public int depthSize;

	/**
	 * Returns 0 when the query fails. value must be a non-null array of at least one int
	 * before this is called.
	 */
	public final int getConfigAttrib(
		EGL10 egl,
		EGLDisplay display,
		EGLConfig config,
		int attribute
	) {
		// Both branches run the same query, so variant makes no difference here.
		switch (this.variant) {
			default: {
				int[] mValue = this.value;
				boolean found = egl.eglGetConfigAttrib(
					display,
					config,
					attribute,
					mValue
				);
				return found ? mValue[0] : 0;
			}
			case 0: {
				int[] mValue = this.value;
				boolean found = egl.eglGetConfigAttrib(
					display,
					config,
					attribute,
					mValue
				);
				return found ? mValue[0] : 0;
			}
		}
	}

	/**
	 * Only variant is set here; the size fields start at 0 and multisample starts at null.
	 */
	public EglConfigChooser(int variant) {
		this.variant = variant;
	}

	@Override
	public final EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
		switch (this.variant) {
			case 0: {
				int[] num_config = new int[1];
				// Counting pass: with a null config array and a size of 0, EGL only stores the
				// number of matches in num_config[0].
				egl.eglChooseConfig(display, configMsaa, null, 0, num_config);
				int numConfigs = num_config[0];
				// isConfigSpecified stays true only when the first list matched, which tells the
				// fetch below to reuse that list.
				boolean isConfigSpecified = true;
				boolean next = true;
				// fall back to simpler attribute lists when nothing matches
				if (numConfigs <= 0) {
					isConfigSpecified = false;
					// multisample is unboxed here, so it must be set whenever the first list
					// finds nothing. Setting next to false means the second list also found
					// nothing, and the fetch below then uses configPlain.
					if (this.multisample) {
						egl.eglChooseConfig(
							display,
							configMultisample,
							null,
							0,
							num_config
						);
						numConfigs = num_config[0];
						if (numConfigs <= 0) {
							egl.eglChooseConfig(
								display,
								configPlain,
								null,
								0,
								num_config
							);
							numConfigs = num_config[0];
							if (numConfigs <= 0) {
								throw new IllegalArgumentException(
									"No configs match configSpec"
								);
							}
							next = false;
						}
					} else {
						egl.eglChooseConfig(
							display,
							configPlain,
							null,
							0,
							num_config
						);
						numConfigs = num_config[0];
						if (numConfigs <= 0) {
							throw new IllegalArgumentException(
								"No configs match configSpec"
							);
						}
					}
				}
				// Fetch pass: the array is sized from the count of the list that matched, and that
				// same list is passed again so the returned configs agree with the count.
				EGLConfig[] configs = new EGLConfig[numConfigs];
				if (isConfigSpecified) {
					egl.eglChooseConfig(
						display,
						configMsaa,
						configs,
						numConfigs,
						num_config
					);
				} else if (this.multisample && next) {
					egl.eglChooseConfig(
						display,
						configMultisample,
						configs,
						numConfigs,
						num_config
					);
				} else {
					egl.eglChooseConfig(
						display,
						configPlain,
						configs,
						numConfigs,
						num_config
					);
				}
				// Returns the first config in EGL's order that passes. For example, with redSize 8
				// a 5/6/5 config fails on red and the scan moves on. A failed attribute query
				// reads as 0, so it fails any positive minimum.
				for (int index = 0; index < numConfigs; ++index) {
					EGLConfig config = configs[index];
					int depth = this.getConfigAttrib(egl, display, config, EGL10.EGL_DEPTH_SIZE);
					int stencil = this.getConfigAttrib(egl, display, config, EGL10.EGL_STENCIL_SIZE);
					if (depth >= this.depthSize && stencil >= 0) {
						int red = this.getConfigAttrib(egl, display, config, EGL10.EGL_RED_SIZE);
						int green = this.getConfigAttrib(egl, display, config, EGL10.EGL_GREEN_SIZE);
						int blue = this.getConfigAttrib(egl, display, config, EGL10.EGL_BLUE_SIZE);
						int alpha = this.getConfigAttrib(egl, display, config, EGL10.EGL_ALPHA_SIZE);
						if (red >= this.redSize && green >= this.greenSize && blue >= this.blueSize && alpha >= 0) {
							return config;
						}
					}
				}
				// null means every candidate missed at least one minimum.
				return null;
			}
			// Repeats case 0 with configMsaaAlt, configMultisampleAlt and configBasic, tried in
			// that order.
			default: {
				int[] num_config = new int[1];
				egl.eglChooseConfig(display, configMsaaAlt, null, 0, num_config);
				int numConfigs = num_config[0];
				boolean isConfigSpecified = true;
				boolean next = true;
				// fall back to simpler attribute lists when nothing matches
				if (numConfigs <= 0) {
					isConfigSpecified = false;
					if (this.multisample) {
						egl.eglChooseConfig(display, configMultisampleAlt, null, 0, num_config);
						numConfigs = num_config[0];
						if (numConfigs <= 0) {
							egl.eglChooseConfig(display, configBasic, null, 0, num_config);
							numConfigs = num_config[0];
							if (numConfigs <= 0) {
								throw new IllegalArgumentException("No configs match configSpec");
							}
							next = false;
						}
					} else {
						egl.eglChooseConfig(display, configBasic, null, 0, num_config);
						numConfigs = num_config[0];
						if (numConfigs <= 0) {
							throw new IllegalArgumentException("No configs match configSpec");
						}
					}
				}
				EGLConfig[] configs = new EGLConfig[numConfigs];
				if (isConfigSpecified) {
					egl.eglChooseConfig(display, configMsaaAlt, configs, numConfigs, num_config);
				} else if (this.multisample && next) {
					egl.eglChooseConfig(display, configMultisampleAlt, configs, numConfigs, num_config);
				} else {
					egl.eglChooseConfig(display, configBasic, configs, numConfigs, num_config);
				}
				for (int index = 0; index < numConfigs; ++index) {
					EGLConfig config = configs[index];
					int depth = this.getConfigAttrib(egl, display, config, EGL10.EGL_DEPTH_SIZE);
					int stencil = this.getConfigAttrib(egl, display, config, EGL10.EGL_STENCIL_SIZE);
					if (depth >= this.depthSize && stencil >= 0) {
						int red = this.getConfigAttrib(egl, display, config, EGL10.EGL_RED_SIZE);
						int green = this.getConfigAttrib(egl, display, config, EGL10.EGL_GREEN_SIZE);
						int blue = this.getConfigAttrib(egl, display, config, EGL10.EGL_BLUE_SIZE);
						int alpha = this.getConfigAttrib(egl, display, config, EGL10.EGL_ALPHA_SIZE);
						if (red >= this.redSize && green >= this.greenSize && blue >= this.blueSize && alpha >= 0) {
							return config;
						}
					}
				}
				return null;
			}
		}
	}
}
