package com.renbero.event;

public class ClaimFinishEvent {
}
