/*
 * Has no fields, so a caller only learns that the answer arrived.
 */
package com.mobile.commonmodule.entity

class CommonVerifiedCheckRespEntity
