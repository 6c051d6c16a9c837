package com.velviria.chatroom.audio.iface

/**
 * 录音的使用方（录音、播放录音）
 */
interface IAudioRecord
