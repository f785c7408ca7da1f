package com.ai.renbero.bean;

/**
 * Answer of the wiki overview of a category.
 */
public class AiWikiSimplifyRespData {
}
