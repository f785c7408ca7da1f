package com.renbero.task;

/**
 * The server's envelope, as the AI module reads it: {@link com.ai.renbero.task.RxHttpResult}.
 */
public class RxHttpResult<T> extends com.ai.renbero.task.RxHttpResult<T> {
}
