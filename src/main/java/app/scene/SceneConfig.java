/*
 * Builds two fixed tables once at class initialization: seven Keyframe objects and seven Settings
 * entries. Each Keyframe holds two VectorKeyframe poses in its first and second fields, and each
 * pose holds two Vec3 values in its own first and second, so a keyframe carries four vectors plus
 * a flipped flag. Both tables have seven entries, so any index from 0 to 6 is valid for either.
 */
package app.scene;

import app.gl.Vec3;
import app.motion.OrbitKeyframe;
import app.motion.VectorKeyframe;

public abstract class SceneConfig {
    /**
     * Typed as OrbitKeyframe, so readers must cast an entry to Keyframe to reach its flipped flag.
     */
    public static final OrbitKeyframe[] keyframes;
    public static final Settings[] settings;

    static {
        Keyframe keyframe0 = new Keyframe();
        // The pose variable is reused, but each use starts with a new VectorKeyframe, so no two
        // keyframe slots share a pose object.
        OrbitKeyframe pose = new VectorKeyframe();
        // Float literals cast to double keep float precision: 4.84F widens to about 4.8400001526,
        // not exactly 4.84.
        pose.first = new Vec3((double)4.84F, (double)-644.785F, (double)-25.362F);
        pose.second = new Vec3((double)4.673F, (double)-1.741F, (double)4.447F);
        keyframe0.first = pose;
        pose = new VectorKeyframe();
        pose.first = new Vec3((double)2.56F, (double)-126.0F, (double)-8.595F);
        pose.second = new Vec3((double)2.533F, (double)-1.741F, (double)3.993F);
        keyframe0.second = pose;
        keyframe0.flipped = false;
        Keyframe keyframe1 = new Keyframe();
        pose = new VectorKeyframe();
        // Whole-number float arguments such as -137.0F convert to double exactly, unlike the
        // fractional values cast on the next line.
        pose.first = new Vec3(-137.0F, -115.0F, -12.0F);
        pose.second = new Vec3((double)3.485F, (double)-0.679F, (double)-16.321F);
        keyframe1.first = pose;
        pose = new VectorKeyframe();
        pose.first = new Vec3(138.0F, -110.0F, 20.0F);
        // keyframe1's second pose repeats the first pose's second vector values in a separate Vec3
        // object.
        pose.second = new Vec3((double)3.485F, (double)-0.679F, (double)-16.321F);
        keyframe1.second = pose;
        keyframe1.flipped = true;
        Keyframe keyframe2 = new Keyframe();
        pose = new VectorKeyframe();
        pose.first = new Vec3(208.0F, -208.0F, -21.0F);
        // A zero vector is built as a new Vec3 rather than shared, so each pose holds its own
        // vectors.
        pose.second = new Vec3(0.0F, 0.0F, 0.0F);
        keyframe2.first = pose;
        pose = new VectorKeyframe();
        pose.first = new Vec3(265.0F, 77.0F, 22.0F);
        pose.second = new Vec3(0.0F, 0.0F, -35.0F);
        keyframe2.second = pose;
        keyframe2.flipped = true;
        Keyframe keyframe3 = new Keyframe();
        pose = new VectorKeyframe();
        pose.first = new Vec3(347.0F, 73.0F, 15.0F);
        pose.second = new Vec3(161.0F, -220.0F, -19.0F);
        keyframe3.first = pose;
        pose = new VectorKeyframe();
        pose.first = new Vec3(69.0F, 365.0F, 15.0F);
        pose.second = new Vec3(-100.0F, 162.0F, -18.0F);
        keyframe3.second = pose;
        keyframe3.flipped = true;
        Keyframe keyframe4 = new Keyframe();
        pose = new VectorKeyframe();
        pose.first = new Vec3(147.0F, 212.0F, 0.0F);
        pose.second = new Vec3(20.0F, -10.0F, 7.0F);
        keyframe4.first = pose;
        pose = new VectorKeyframe();
        pose.first = new Vec3(-146.0F, 182.0F, 30.0F);
        pose.second = new Vec3(-20.0F, 4.0F, -35.0F);
        keyframe4.second = pose;
        keyframe4.flipped = true;
        Keyframe keyframe5 = new Keyframe();
        pose = new VectorKeyframe();
        pose.first = new Vec3(-244.0F, 139.0F, 77.0F);
        pose.second = new Vec3(-3.0F, -27.0F, -37.0F);
        keyframe5.first = pose;
        pose = new VectorKeyframe();
        pose.first = new Vec3(-151.0F, -357.0F, 11.0F);
        pose.second = new Vec3(20.0F, -45.0F, 0.0F);
        keyframe5.second = pose;
        keyframe5.flipped = true;
        Keyframe keyframe6 = new Keyframe();
        pose = new VectorKeyframe();
        pose.first = new Vec3(-265.0F, -158.0F, -20.0F);
        pose.second = new Vec3(0.0F, 0.0F, 32.0F);
        keyframe6.first = pose;
        pose = new VectorKeyframe();
        pose.first = new Vec3(-95.0F, -70.0F, 0.0F);
        pose.second = new Vec3(9.0F, -13.0F, -10.0F);
        keyframe6.second = pose;
        // Only the first and last keyframes have flipped false; entries 1 to 5 are true.
        keyframe6.flipped = false;
        // Array order is the index order callers see; inserting or reordering entries shifts every
        // later index, and the Settings table is built with the same length of seven.
        keyframes = new OrbitKeyframe[]{keyframe0, keyframe1, keyframe2, keyframe3, keyframe4, keyframe5, keyframe6};
        // Filled after all seven Settings are built; each entry is a new object, so editing one
        // does not affect another.
        Settings[] settingsList = new Settings[7];
        Settings settings0 = new Settings();
        settings0.minHeight = 80.0F;
        settings0.maxHeight = 70.0F;
        settings0.minDistance = 1500.0F;
        settings0.maxDistance = 700.0F;
        // clockScale varies by entry, from 30 in entry 5 to 110 here in entry 0.
        settings0.clockScale = 110.0F;
        Settings settings1 = new Settings();
        settings1.minHeight = 85.0F;
        settings1.maxHeight = 10.0F;
        settings1.minDistance = 800.0F;
        settings1.maxDistance = 800.0F;
        settings1.clockScale = 65.0F;
        Settings settings2 = new Settings();
        settings2.minHeight = 100.0F;
        settings2.maxHeight = 40.0F;
        settings2.minDistance = 1000.0F;
        settings2.maxDistance = 1000.0F;
        settings2.clockScale = 80.0F;
        Settings settings3 = new Settings();
        settings3.minHeight = 60.0F;
        settings3.maxHeight = 20.0F;
        settings3.minDistance = 800.0F;
        settings3.maxDistance = 500.0F;
        settings3.clockScale = 64.0F;
        Settings settings4 = new Settings();
        settings4.minHeight = 75.0F;
        settings4.maxHeight = 10.0F;
        settings4.minDistance = 800.0F;
        settings4.maxDistance = 300.0F;
        settings4.clockScale = 60.0F;
        Settings settings5 = new Settings();
        // Entry 5 is the only one with a zero minHeight.
        settings5.minHeight = 0.0F;
        settings5.maxHeight = 25.0F;
        settings5.minDistance = 400.0F;
        settings5.maxDistance = 900.0F;
        settings5.clockScale = 30.0F;
        Settings settings6 = new Settings();
        settings6.minHeight = 240.0F;
        settings6.maxHeight = 110.0F;
        settings6.minDistance = 800.0F;
        settings6.maxDistance = 800.0F;
        settings6.clockScale = 60.0F;
        settingsList[0] = settings0;
        settingsList[1] = settings1;
        settingsList[2] = settings2;
        settingsList[3] = settings3;
        settingsList[4] = settings4;
        settingsList[5] = settings5;
        settingsList[6] = settings6;
        settings = settingsList;
    }
}
