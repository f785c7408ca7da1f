package com.renbero.bean;

import java.io.Serializable;

/**
 * The account a picture belongs to (PictureInfo.accountResponse). No caller reads a member of it.
 */
public class AccountInfo implements Serializable {
}
