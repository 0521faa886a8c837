// Stand-in for the native GL extension binding: the flags its callers set and read; the calls do nothing.
package org.nortavo.nativeopengles;

public class NativeGLES {
    public boolean qcomShadingRateSupported;
    public boolean multisampledRttSupported;
    public boolean extShadingRateSupported;

    public void initialize() {}

    public void glShadingRateEXT(int rate) {}

    public void glShadingRateQCOM(int rate) {}

    public void resetShadingRate() {}

    public void glFramebufferTexture2DMultisampleEXT(int target, int attachment, int texTarget, int texture, int level, int samples) {}

    public void glRenderbufferStorageMultisampleEXT(int target, int samples, int format, int width, int height) {}
}
