package com.velriria.aitianshi.bean;

/** Posted on EventBus when the user's profile has been saved. */
public class ChangeInfoEvent {
}
