package com.mobile.basemodule.service

/**
 * Services of the virtual (local game container) module that other modules call. Every member
 * has a default body, so an implementation overrides only what it supports.
 */
interface IVirtualService
