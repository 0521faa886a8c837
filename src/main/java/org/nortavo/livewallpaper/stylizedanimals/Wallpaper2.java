/*
 * Live wallpaper service that creates an EngineHost for each engine request and keeps the latest
 * one in engine. It also serves itself as the Context that RendererConfig asks for.
 */
package org.nortavo.livewallpaper.stylizedanimals;

import app.renderer.EngineHost;

import app.gl.RendererConfig;

import android.content.Context;
import android.service.wallpaper.WallpaperService;

public class Wallpaper2 extends WallpaperService implements RendererConfig {
    public EngineHost engine;
    public final Wallpaper2 wallpaper = this;

    @Override
    public final Context getContext() {
        return wallpaper;
    }

    @Override
    public final Engine onCreateEngine() {
        return engine = new EngineHost(this);
    }
}
