package com.torritra.models.people

class AttendeeReportRequest
