package com.velriria.aitianshi.ui.faxian.activity;

/** The same doctor screen, under the name ThirdFragment opens. */
public class DocInfo2Activity extends DocInfoActivity {
}
