/*
 * Stand-in for the Unity player's activity (a host program, not rebuilt here): a plain Activity
 * that the game's activity extends, so that the game shell starts and its methods can be called.
 */
package com.unity3d.player;

import android.app.Activity;

/**
 * Empty here, unlike Unity's, which creates and drives the player view.
 */
public class UnityPlayerActivity extends Activity {
}
