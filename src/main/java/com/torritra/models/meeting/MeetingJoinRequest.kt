package com.torritra.models.meeting

class MeetingJoinRequest
