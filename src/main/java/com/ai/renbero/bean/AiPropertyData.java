package com.ai.renbero.bean;

/**
 * Event of the AI module's settings; the save screen subscribes to it.
 */
public class AiPropertyData {
}
