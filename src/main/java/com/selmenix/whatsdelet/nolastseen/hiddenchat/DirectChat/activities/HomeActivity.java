package com.selmenix.whatsdelet.nolastseen.hiddenchat.DirectChat.activities;

import b.b.c.h;

/** Its content is not part of this program: the plain screen, with its label in the action bar. */
public class HomeActivity extends h {
}
