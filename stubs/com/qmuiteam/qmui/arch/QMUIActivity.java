package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for QMUI's arch module (not served): a plain base activity for BaseActivity.
 */
public abstract class QMUIActivity extends AppCompatActivity {
}
