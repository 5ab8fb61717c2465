/*
 * Declares no fields, so only its type carries meaning.
 */
package com.global.live.model.video

class AppAddImgBean
