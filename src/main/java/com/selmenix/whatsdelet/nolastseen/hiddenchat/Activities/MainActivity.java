package com.selmenix.whatsdelet.nolastseen.hiddenchat.Activities;

import b.b.c.h;

/** Its content is not part of this program: the plain screen, with its label in the action bar. */
public class MainActivity extends h {
}
